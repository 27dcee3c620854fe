package com.lanvedor.consent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.clicks.FragmentContextWrapper;

import com.lanvedor.consent.common.AgeBanFragment;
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
        arguments.putInt("arg_age", 27);
        dialog.A1O(arguments);
        Screens.show(dialog);

        AlertDialog shown = (AlertDialog) dialog.getDialog();
        assertEquals("You're 27 years old. Is that right?", ((TextView) shown.findViewById(android.R.id.message)).getText().toString());
        assertSame(ServiceRegistry.get(FunnelLogger.class), dialog.funnelLogger);
        assertSame(ServiceRegistry.get(ResultHandler.class), dialog.resultHandler);
        assertTrue(dialog.getContext() instanceof FragmentContextWrapper);
        dialog.funnelLogger = null;
        dialog.injectDialog();
        assertNull(dialog.funnelLogger);

        Activity host = dialog.requireActivity();
        shown.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.idle();
        assertTrue(host.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(host).getResultCode());
        assertEquals(27, shadowOf(host).getResultIntent().getIntExtra("arg_age", 0));
    }

    @Test
    public void banScreensGetTheirLoggerOnceAndLogTheirLanding() throws Exception {
        for (Class<?> screen : List.of(ConsentAgeBanFragment.class, AgeRemediationFailFragment.class)) {
            AgeBanFragment fragment = (AgeBanFragment) Screens.open(screen);
            assertTrue(Screens.texts(fragment.requireView()).containsAll(List.of("You can't use this app", "Close")));
            assertSame(ServiceRegistry.get(FunnelLogger.class), fragment.funnelLogger);
            fragment.funnelLogger = null;
            fragment.inject();
            assertNull(fragment.funnelLogger);
        }
        assertEquals(List.of("age_collection_ban age_collection_ban_landing view", "age_collection_ban age_collection_ban_landing view"),
                DateOfBirthCollectionFragmentTest.events());
    }

    @Test
    public void passScreenGetsItsResultHandlerOnceAndEndsTheFlow() throws Exception {
        AgeRemediationPassFragment fragment = (AgeRemediationPassFragment) Screens.open(AgeRemediationPassFragment.class);
        assertTrue(Screens.texts(fragment.requireView()).containsAll(List.of("Your age is confirmed", "Continue")));
        ResultHandler resultHandler = fragment.resultHandler;
        assertSame(ServiceRegistry.get(ResultHandler.class), resultHandler);
        fragment.resultHandler = null;
        fragment.inject();
        assertNull(fragment.resultHandler);

        fragment.resultHandler = resultHandler;
        fragment.requireView().findViewById(com.wewhatsapp.R.id.age_result_button).performClick();
        assertTrue(fragment.requireActivity().isFinishing());
    }
}
