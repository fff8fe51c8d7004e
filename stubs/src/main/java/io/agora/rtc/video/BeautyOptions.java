// Stand-in for the Agora RTC SDK 3.x (engine; not rebuilt): beauty-filter options, left at their defaults.
package io.agora.rtc.video;

public class BeautyOptions {
}
