/*
 * Gathers the event-type strings of the real-time talk channel as shared constants, so code that
 * handles these events can compare a type against one named value instead of repeated literals.
 * The class has a single INSTANCE and no behaviour of its own.
 */
package com.bribelia.module_func_talk.rtc;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(
   parameters = 1
)
public final class TalkRtcEventTypes {
   public static final int $stable = 0;
   @NotNull
   public static final TalkRtcEventTypes INSTANCE = new TalkRtcEventTypes();
   @NotNull
   public static final String ERROR = "error";
   @NotNull
   public static final String SESSION_CREATED = "session.created";
   @NotNull
   public static final String CONVERSATION_CREATED = "conversation.created";
   /**
    * The three chat constants differ only in their last segment: created, in_progress and
    * completed. They are plain strings, so a comparison with equals is exact, with case and
    * underscores counted.
    */
   @NotNull
   public static final String CONVERSATION_CHAT_CREATED = "conversation.chat.created";
   @NotNull
   public static final String CONVERSATION_CHAT_IN_PROGRESS = "conversation.chat.in_progress";
   @NotNull
   public static final String CONVERSATION_CHAT_COMPLETED = "conversation.chat.completed";
   @NotNull
   public static final String CONVERSATION_MESSAGE_COMPLETED = "conversation.message.completed";
   @NotNull
   public static final String CONVERSATION_MESSAGE_DELTA = "conversation.message.delta";
   @NotNull
   public static final String CONVERSATION_AUDIO_TRANSCRIPT_DELTA = "conversation.audio_transcript.delta";
   /**
    * User and agent speech events form start and stop pairs under the audio.user and audio.agent
    * prefixes.
    */
   @NotNull
   public static final String AUDIO_USER_SPEECH_STARTED = "audio.user.speech_started";
   @NotNull
   public static final String AUDIO_USER_SPEECH_STOPPED = "audio.user.speech_stopped";
   @NotNull
   public static final String AUDIO_AGENT_SPEECH_STARTED = "audio.agent.speech_started";
   @NotNull
   public static final String AUDIO_AGENT_SPEECH_STOPPED = "audio.agent.speech_stopped";
}
