/*
 * Reads Robolectric's ShadowLog; a match is any message under the tag that contains the text, so
 * "load" also counts "load fail" lines.
 */
package com.drasanix.games.sanguo;

import org.robolectric.shadows.ShadowLog;

/**
 * What the app logged under a tag, for the tests that follow the app through its log.
 */
final class Logs {
    static long count(String tag, String text) {
        return ShadowLog.getLogsForTag(tag).stream().filter(log -> log.msg.contains(text)).count();
    }

    static boolean logged(String tag, String text) {
        return count(tag, text) > 0;
    }
}
