package android.app.wallpaper;

/**
 * Test-only placeholder. Robolectric 4.18.1's wallpaper shadow names this class (added after SDK
 * 35) in a method signature, and android-all 15 lacks it, so WallpaperManager could not load.
 */
public final class WallpaperDescription {
}
