package com.google.android.play.core.client;

/**
 * Wrapper class for Play Core base resources.
 *
 * <p>Provides access to Play Core base resources such as {@link
 * com.google.android.play.core.client.R.style#Theme_PlayCore_Transparent}.
 */
public final class R {

  /** Non-instantiable. */
  private R() {}

  /** Wrapper class for Play Core base styles. */
  public static final class style {

    /** Non-instantiable. */
    private style() {}
    public static final int Theme_PlayCore_Transparent = 2132017662;
  }
}
