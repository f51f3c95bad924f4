package com.yandex.passport.internal.report;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** A report event's name is the dotted path of its parent nodes, the categories standing alone. */
public class ReportEventPathTest {
    @Test
    public void eventNameJoinsItsParentsWithDots() {
        assertEquals("account_sharing", Category.accountSharing.toString());
        assertEquals("account_sharing.reveal", Reveal.instance.toString());
        assertEquals("authorization.by_password.success", ByPasswordSuccess.instance.toString());
    }
}
