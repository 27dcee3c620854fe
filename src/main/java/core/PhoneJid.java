/*
 * A user jid type addressed by phone number, built from the number string.
 */
package core;

import com.lanvedor.jid.PhoneUserJid;

public class PhoneJid extends PhoneUserJid {
    public PhoneJid(String number) {
        super(number);
    }
}
