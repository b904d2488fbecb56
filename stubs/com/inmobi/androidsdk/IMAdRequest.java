/*
 * Stand-in for the old InMobi ad request, which no registry serves: only the error codes that a
 * failed request reports.
 */
package com.inmobi.androidsdk;

public class IMAdRequest {
	public enum ErrorCode {
	}
}
