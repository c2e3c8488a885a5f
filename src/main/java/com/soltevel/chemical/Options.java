/*
 * Stand-in for the in-app billing result. Premium is bought through in-app billing, which is not
 * rebuilt here, so mIsPremium stays false (unpaid): nothing in the app sets it, only a test may.
 */
package com.soltevel.chemical;

public class Options {
	public static boolean mIsPremium = false;
}
