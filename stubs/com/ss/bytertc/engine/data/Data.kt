// Stand-in for the ByteRTC engine's data types (com.ss.bytertc.engine.data): the audio report
// settings and the local audio report that the app reads; the rest only name callback parameters.
package com.ss.bytertc.engine.data

enum class StreamIndex { STREAM_INDEX_MAIN }

enum class AudioReportMode { AUDIO_REPORT_MODE_NORMAL }

class AudioPropertiesConfig(
    interval: Int,
    enableSpectrum: Boolean,
    enableVad: Boolean,
    localMainReportMode: AudioReportMode,
)

class AudioPropertiesInfo(val linearVolume: Int)

class LocalAudioPropertiesInfo(val streamIndex: StreamIndex, val audioPropertiesInfo: AudioPropertiesInfo)

class AVSyncState
class AudioRoute
class DataMessageSourceType
class DeadLockMsg
class ForwardStreamEventInfo
class ForwardStreamStateInfo
class FrameUpdateInfo
class LocalAudioStreamError
class LocalAudioStreamState
class RecordingInfo
class RecordingProgress
class RemoteAudioPropertiesInfo
class RemoteAudioState
class RemoteAudioStateChangeReason
class RemoteStreamKey
class StreamSycnInfoConfig {
    class SyncInfoStreamType
}
class VideoDenoiseMode
class VideoDenoiseModeChangedReason
class VideoFrameInfo
class VideoSuperResolutionMode
class VideoSuperResolutionModeChangedReason
