// Stand-in for the ByteRTC engine's option and event types (com.ss.bytertc.engine.type): the
// options the app passes, and the types that only name callback parameters.
package com.ss.bytertc.engine.type

enum class AudioScenarioType { AUDIO_SCENARIO_COMMUNICATION }

enum class AudioProfileType { AUDIO_PROFILE_DEFAULT }

enum class AnsMode { ANS_MODE_AUTOMATIC }

enum class ChannelProfile { CHANNEL_PROFILE_CHAT_ROOM }

enum class MessageConfig { RELIABLE_ORDERED }

enum class MediaStreamType { RTC_MEDIA_STREAM_TYPE_AUDIO }

/** Statistics of a left room; the stand-in room carries no media, so it has none to give. */
class RTCRoomStats

class AudioDeviceType
class AudioDumpStatus
class AudioRecordingErrorCode
class AudioRecordingState
class EchoTestResult
class EffectErrorType
class FirstFramePlayState
class FirstFrameSendState
class HardwareEchoDetectionResult
class LocalProxyError
class LocalProxyState
class LocalProxyType
class LocalStreamStats
class LocalVideoStreamError
class LocalVideoStreamState
class NetworkDetectionLinkType
class NetworkDetectionStopReason
class NetworkQualityStats
class PerformanceAlarmMode
class PerformanceAlarmReason
class PublicStreamErrorCode
class RecordingErrorCode
class RecordingState
class RemoteStreamStats
class RemoteStreamSwitch
class RemoteVideoState
class RemoteVideoStateChangeReason
class RenderError
class RtcUser
class SEIStreamUpdateEvent
class SetRoomExtraInfoResult
class SourceWantedData
class StreamRemoveReason
class SubtitleErrorCode
class SubtitleMessage
class SubtitleState
class UserVisibilityChangeError
class VideoDeviceType
