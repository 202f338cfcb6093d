/*
 * Loads the integer channel key from config.ini into a static field for later reads through
 * getChannelId. readConfig must be called first; until then, or after a failed parse, getChannelId
 * returns 0 or its earlier value. The three boolean flags are never assigned in this class, so
 * they stay false.
 */
package com.sg.branodor;

import com.badlogic.gdx.utils.StreamUtils;
import com.sg.synefen.core.util.GRes;

import java.io.InputStream;
import java.util.Properties;

public class ReadConfig {
    private static boolean isAnzhi;
    private static boolean isWDJ;
    private static boolean isParent;
    private static int channelId;

    public static void readConfig() {
        InputStream file = GRes.openFileHandle("config.ini").read();
        try {
            Properties prop = new Properties();
            prop.load(file);
            // A missing or non-numeric key throws here; the catch then leaves channelId unchanged.
            channelId = Integer.valueOf((prop.getProperty("channel")));
            System.out.println("channelId"+channelId);
        } catch (Exception e) {
            e.printStackTrace();

        } finally {
            // Closes the stream whether or not parsing succeeded.
            StreamUtils.closeQuietly(file);
        }

    }

    public static boolean isAnzhi() {
        return isAnzhi;
    }

    public static boolean isWDJ() {
        return isWDJ;
    }

    public static boolean isParent() {
        return isParent;
    }

    public static int getChannelId() {
        return channelId;
    }
}
