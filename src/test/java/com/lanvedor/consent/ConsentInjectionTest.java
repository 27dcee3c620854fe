/*
 * Checks the consent screens that take injected services: the date-of-birth confirmation dialog,
 * the two age-ban screens and the remediation pass screen. Each test compares a field with
 * ServiceRegistry, nulls it and calls inject() again, which proves that injection runs only once.
 * It then drives the screen's button and checks the activity result or that the activity finishes.
 * The dialog and event helpers come from DateOfBirthCollectionFragmentTest.
 */
package com.lanvedor.consent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;

import com.lanvedor.consent.common.AgeBanFragment;
import com.wewhatsapp.R;
import com.wewhatsapp.host.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import shared.FunnelLogger;
import shared.ResultHandler;
import shared.ServiceRegistry;

@RunWith(RobolectricTestRunner.class)
public class ConsentInjectionTest {
    @Test
    public void confirmationDialogShowsTheAgeAndConfirmingEndsTheFlow() {
        DateOfBirthConfirmationDialog dialog = new DateOfBirthConfirmationDialog();
        Bundle arguments = new Bundle();
        // The age passed as "arg_age" appears in the message and comes back in the result intent,
        // for example 27 in both.
        arguments.putInt("arg_age", 27);
        dialog.setArguments(arguments);
        Screens.show(dialog);
        assertEquals("You're 27 years old. Is that right?", DateOfBirthCollectionFragmentTest.lastMessage());
        assertSame(ServiceRegistry.get(FunnelLogger.class), dialog.funnelLogger);
        assertSame(ServiceRegistry.get(ResultHandler.class), dialog.resultHandler);
        dialog.funnelLogger = null;
        dialog.inject();
        // The field stays null after inject(), so a second inject call does nothing.
        assertNull(dialog.funnelLogger);

        Activity host = dialog.requireActivity();
        // Confirming sets RESULT_OK with the age as an extra and finishes the host.
        DateOfBirthCollectionFragmentTest.clickOk();
        assertEquals(Activity.RESULT_OK, shadowOf(host).getResultCode());
        assertEquals(27, shadowOf(host).getResultIntent().getIntExtra("arg_age", 0));
        assertTrue(host.isFinishing());
    }

    @Test
    public void banAndPassScreensGetTheirServicesOnce() throws Exception {
        // Both ban classes are opened through AgeBanFragment, so they share its ban text and its
        // funnelLogger field.
        for (Class<?> screen : List.of(ConsentAgeBanFragment.class, AgeRemediationFailFragment.class)) {
            AgeBanFragment fragment = (AgeBanFragment) Screens.open(screen);
            assertTrue(Screens.texts(fragment.requireView()).contains("You can't use this app"));
            assertSame(ServiceRegistry.get(FunnelLogger.class), fragment.funnelLogger);
            fragment.funnelLogger = null;
            fragment.inject();
            assertNull(fragment.funnelLogger);
        }
        // Each of the two ban screens logs the same landing view event once, so the shared logger
        // holds two identical entries.
        assertEquals(List.of("age_collection_ban age_collection_ban_landing view", "age_collection_ban age_collection_ban_landing view"),
                DateOfBirthCollectionFragmentTest.events());

        AgeRemediationPassFragment pass = (AgeRemediationPassFragment) Screens.open(AgeRemediationPassFragment.class);
        assertTrue(Screens.texts(pass.requireView()).contains("Your age is confirmed"));
        // The real handler is kept so it can be put back after the inject check; otherwise the
        // button click below would have no handler.
        ResultHandler resultHandler = pass.resultHandler;
        assertSame(ServiceRegistry.get(ResultHandler.class), resultHandler);
        pass.resultHandler = null;
        pass.inject();
        assertNull(pass.resultHandler);
        pass.resultHandler = resultHandler;
        pass.requireView().findViewById(R.id.age_result_button).performClick();
        assertTrue(pass.requireActivity().isFinishing());
    }
}
