// Stand-in for the ads SDK's AdSize: only BANNER, the size the screens ask for.
package com.google.android.gms.ads;

public final class AdSize {

	public static final AdSize BANNER = new AdSize();

	private AdSize() {
	}
}
