package com.melbelix.vemanashatakam;

public final class BuildConfig {
  public static final boolean DEBUG = false;
}
