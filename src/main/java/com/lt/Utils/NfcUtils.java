/*
 * Prepares the three objects that foreground dispatch needs: a PendingIntent back to the same
 * activity, intent filters for all three NFC discovery actions and a tech list. It stores them in
 * static fields that the screen reads. Each constructor call replaces these fields, so they belong
 * to the most recently created screen, and mNfcAdapter is null on a device without NFC.
 */
package com.lt.Utils;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentFilter;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.IsoDep;
import android.nfc.tech.MifareClassic;
import android.nfc.tech.MifareUltralight;
import android.nfc.tech.Ndef;
import android.nfc.tech.NfcA;
import android.nfc.tech.NfcB;
import android.nfc.tech.NfcF;
import android.nfc.tech.NfcV;
import android.os.Build;

import java.io.UnsupportedEncodingException;

/**
 * NFC card reading for a screen: after new NfcUtils(activity), the screen enables foreground
 * dispatch with these fields while resumed, and every card held to the phone comes back to it as a
 * new intent, from which readNFCId gives the card's id.
 */
public class NfcUtils {
    public static NfcAdapter mNfcAdapter;
    public static IntentFilter[] mIntentFilter;
    public static PendingIntent mPendingIntent;
    public static String[][] mTechList;

    public NfcUtils(Activity activity) {
        mNfcAdapter = NfcAdapter.getDefaultAdapter(activity);
        // SINGLE_TOP brings the scan back to the same screen through onNewIntent.
        Intent intent = new Intent(activity, activity.getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // From Android 12 on, FLAG_MUTABLE lets the system add the tag extras to the intent it
        // sends; older versions are given no flag.
        mPendingIntent = PendingIntent.getActivity(activity, 0, intent,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE : 0);
        // Listening for the NDEF, tech and plain tag discoveries means any kind of card reaches
        // the screen.
        mIntentFilter = new IntentFilter[]{
                new IntentFilter(NfcAdapter.ACTION_NDEF_DISCOVERED),
                new IntentFilter(NfcAdapter.ACTION_TECH_DISCOVERED),
                new IntentFilter(NfcAdapter.ACTION_TAG_DISCOVERED)};
        // One technology per entry, so a card with any of them matches.
        mTechList = new String[][]{{NfcA.class.getName()}, {NfcB.class.getName()}, {NfcF.class.getName()},
                {NfcV.class.getName()}, {IsoDep.class.getName()}, {MifareClassic.class.getName()},
                {MifareUltralight.class.getName()}, {Ndef.class.getName()}};
    }

    /**
     * The scanned card's id as upper-case hexadecimal text. Declared like the other readers, which
     * decode card data as text, so callers handle an unreadable encoding.
     */
    public static String readNFCId(Intent intent) throws UnsupportedEncodingException {
        // The intent must carry EXTRA_TAG, as the intents delivered by NFC dispatch do.
        Tag tag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
        StringBuilder id = new StringBuilder();
        // Each byte is masked to 0..255 before formatting, so a byte of -95 prints as "A1" and is
        // not sign-extended; a 4-byte id gives 8 hex characters.
        for (byte b : tag.getId()) {
            id.append(String.format("%02X", b & 0xff));
        }
        return id.toString();
    }
}
