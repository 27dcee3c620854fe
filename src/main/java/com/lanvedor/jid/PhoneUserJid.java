package com.lanvedor.jid;

/**
 * A user addressed by phone number.
 */
public class PhoneUserJid extends UserJid {
    public static final String SERVER = "s.whatsapp.net";

    public PhoneUserJid(String number) {
        super(number, SERVER);
    }
}
