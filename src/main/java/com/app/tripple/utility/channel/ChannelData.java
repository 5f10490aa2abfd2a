package com.app.tripple.utility.channel;

import com.app.tripple.model.response.kins.KinsResult;

import java.util.ArrayList;

/**
 * In-memory state shared between screens: the user's chat channel names with their last-read
 * timetokens (same order), and the last loaded next-of-kin result. Read and written from the
 * main thread.
 */
public final class ChannelData {

    public static ArrayList<String> channelList = new ArrayList<>();
    public static ArrayList<Long> lastReadRecipt = new ArrayList<>();
    public static KinsResult kinsResult = null;

    private ChannelData() {
    }

    public static void setChannelList(ArrayList<String> channels) {
        channelList = channels;
    }

    public static void setLastReadRecipt(ArrayList<Long> receipts) {
        lastReadRecipt = receipts;
    }

    public static void setKinsResult(KinsResult result) {
        kinsResult = result;
    }
}
