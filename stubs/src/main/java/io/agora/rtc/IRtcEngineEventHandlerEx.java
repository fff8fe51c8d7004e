// Stand-in for the Agora RTC SDK 3.x (engine; not rebuilt): the extended handler the app subclasses.
package io.agora.rtc;

public abstract class IRtcEngineEventHandlerEx extends IRtcEngineEventHandler {
}
