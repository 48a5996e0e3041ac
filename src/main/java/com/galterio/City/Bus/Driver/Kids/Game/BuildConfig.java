package com.galterio.City.Bus.Driver.Kids.Game;

public final class BuildConfig {
  public static final boolean DEBUG = false;
}
