/*
 * Checks, under Robolectric, that bottom sheets and dialog fragments get their dependencies from
 * the app's service registry when first attached, and never again on a later attach. It also
 * checks how they wrap their context. The helper assertInjectedOnce shows a fragment in a host
 * activity and then walks its class chain by reflection, comparing each public field with
 * ServiceRegistry. It nulls each checked field and calls onAttach again, so any second injection
 * would show up. The third test gives each fragment a fresh host, because the wrapped context is
 * tied to the first activity.
 */
package com.lanvedor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.clicks.CoroutineUtils;
import app.clicks.FragmentContextWrapper;

import com.lanvedor.community.AboutCommunityBottomSheetFragment;
import com.lanvedor.community.NewCommunityAdminBottomSheetFragment;
import com.lanvedor.conversation.conversationrow.E2EEDescriptionBottomSheet;
import com.lanvedor.conversation.conversationrow.messagerating.MessageRatingFragment;
import com.lanvedor.conversation.selectlist.SelectListBottomSheet;
import com.lanvedor.dialogs.AudioVideoBottomSheetDialogFragment;
import com.lanvedor.ephemeral.EphemeralDmKicBottomSheetDialog;
import com.lanvedor.ephemeral.ViewOnceNuxBottomSheet;
import com.lanvedor.ephemeral.ViewOnceSecondaryNuxBottomSheet;
import com.lanvedor.group.ui.GroupJoinRequestReasonBottomSheetFragment;
import com.lanvedor.nativediscovery.businessapisearch.view.fragment.BusinessAPINUXBottomSheet;
import com.lanvedor.nativediscovery.businessdirectory.view.custom.FilterBottomSheetDialogFragment;
import com.lanvedor.payments.ui.AddPaymentMethodBottomSheet;
import com.lanvedor.permissions.NotificationPermissionBottomSheet;
import com.lanvedor.registration.verifyphone.RequestOtpCodeBottomSheetFragment;
import com.lanvedor.settings.ui.chat.wallpaper.WallpaperSetConfirmationDialogFragment;
import com.wewhatsapp.host.HostActivity;
import com.wewhatsapp.host.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import shared.ContextUnwrapper;
import shared.ServiceRegistry;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.List;

import dagger.Lazy;

@RunWith(RobolectricTestRunner.class)
public class InjectedSheetsAndDialogsTest {
    /**
     * Builds and fully sets up a new HostActivity, so each call gives a separate activity.
     */
    private static FragmentActivity host() {
        return Robolectric.buildActivity(HostActivity.class).setup().get();
    }

    /**
     * Shows the fragment, checks that each public field declared below stopAt holds the app's
     * instance (a lazy one only once asked), then that attaching again injects nothing.
     */
    private static void assertInjectedOnce(FragmentActivity host, Fragment fragment, Class<?> stopAt) throws Exception {
        Screens.show(host, fragment);
        List<Field> fields = new ArrayList<>();
        // The walk starts at the concrete class and stops before stopAt, so fields declared in
        // stopAt and above are never checked; stopAt must be an ancestor, or the walk passes
        // Object and fails on a null class.
        for (Class<?> type = fragment.getClass(); type != stopAt; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                // Only public fields are treated as injected services; boolean flags and the
                // ContextWrapper field are skipped.
                if (!Modifier.isPublic(field.getModifiers()) || field.getType() == boolean.class || field.getType() == ContextWrapper.class) {
                    continue;
                }
                Class<?> service = field.getType();
                Object value = field.get(fragment);
                assertNotNull(field.toString(), value);
                if (value instanceof Lazy) {
                    // For a Lazy field the service class is the first type argument, so a
                    // Lazy<Foo> field is looked up as Foo.
                    service = (Class<?>) ((ParameterizedType) field.getGenericType()).getActualTypeArguments()[0];
                    // The app's services map must not yet hold the service, which proves that
                    // injecting the Lazy did not create it before get().
                    assertFalse(field.toString(), WaApplication.get().services.containsKey(service));
                    value = ((Lazy<?>) value).get();
                }
                // Plain and lazy fields must both resolve to the same instance that the registry
                // returns.
                assertSame(field.toString(), ServiceRegistry.get(service), value);
                // Clearing each checked field lets the second onAttach show whether injection runs
                // again.
                field.set(fragment, null);
                fields.add(field);
            }
        }
        // A second attach must leave every cleared field null, so injection happens only on the
        // first attach.
        fragment.onAttach((Context) host);
        for (Field field : fields) {
            assertNull(field.toString(), field.get(fragment));
        }
    }

    @Test
    public void eachSheetGetsItsFieldsFromTheAppGraphOnce() throws Exception {
        FragmentActivity host = host();
        // These sheets are checked down to Hilt_RoundedBottomSheetDialogFragment, so the fields
        // declared in RoundedBottomSheetDialogFragment itself are included.
        Fragment[] withSharedFields = {new RoundedBottomSheetDialogFragment(), new NotificationPermissionBottomSheet(),
            new AddPaymentMethodBottomSheet(), new FilterBottomSheetDialogFragment(), new AudioVideoBottomSheetDialogFragment(),
            new SelectListBottomSheet(), new AboutCommunityBottomSheetFragment(), new IntentChooserBottomSheetDialogFragment()};
        for (Fragment sheet : withSharedFields) {
            assertInjectedOnce(host, sheet, Hilt_RoundedBottomSheetDialogFragment.class);
        }
        // These sheets stop at RoundedBottomSheetDialogFragment, so only the fields each subclass
        // declares are checked.
        Fragment[] ownFieldsOnly = {new RequestOtpCodeBottomSheetFragment(), new BusinessAPINUXBottomSheet(),
            new GroupJoinRequestReasonBottomSheetFragment(), new ViewOnceSecondaryNuxBottomSheet(), new ViewOnceNuxBottomSheet(),
            new EphemeralDmKicBottomSheetDialog(), new MessageRatingFragment(), new E2EEDescriptionBottomSheet(),
            new NewCommunityAdminBottomSheetFragment()};
        for (Fragment sheet : ownFieldsOnly) {
            assertInjectedOnce(host, sheet, RoundedBottomSheetDialogFragment.class);
        }
    }

    @Test
    public void eachDialogGetsItsFieldsFromTheAppGraphOnce() throws Exception {
        FragmentActivity host = host();
        assertInjectedOnce(host, new SdCardUnavailableDialogFragment(), DialogFragment.class);
        // WallpaperSetConfirmationDialogFragment uses the same boundary as
        // SingleSelectionDialogFragment, so its check covers the fields
        // SingleSelectionDialogFragment declares.
        assertInjectedOnce(host, new SingleSelectionDialogFragment(), Hilt_SingleSelectionDialogFragment.class);
        assertInjectedOnce(host, new WallpaperSetConfirmationDialogFragment(), Hilt_SingleSelectionDialogFragment.class);
        assertInjectedOnce(host, new SuspiciousLinkWarningDialogFragment(), DialogFragment.class);
    }

    @Test
    public void theContextIsWrappedOnAttachAndKeptForItsOwnActivity() {
        DialogFragment[] fragments = {new RoundedBottomSheetDialogFragment(), new SdCardUnavailableDialogFragment(),
            new SingleSelectionDialogFragment(), new SuspiciousLinkWarningDialogFragment()};
        for (DialogFragment fragment : fragments) {
            // A fragment that has not been shown has no context yet.
            assertNull(fragment.getContext());
            // A fresh host per fragment is needed because a fragment keeps the context of the
            // first activity it was attached to.
            FragmentActivity host = host();
            Screens.show(host, fragment);

            FragmentContextWrapper context = (FragmentContextWrapper) fragment.getContext();
            assertSame(fragment, context.fragment);
            // Two calls return the same generated component, so it is created once per fragment
            // and then reused.
            assertSame(CoroutineUtils.getGeneratedComponent(fragment), CoroutineUtils.getGeneratedComponent(fragment));
            assertSame(host, ContextUnwrapper.findActivity(context));
            // The layout inflater's context is a wrapper for the same fragment too, so inflated
            // views see the wrapped context.
            assertSame(fragment, ((FragmentContextWrapper) fragment.getLayoutInflater().getContext()).fragment);

            fragment.dismiss();
            Screens.idle();
            // After dismissing and draining the main looper, the fragment still returns the same
            // wrapper.
            assertSame(context, fragment.getContext());
            // Showing the fragment in a different activity fails with an IllegalStateException,
            // because the kept context belongs to the first host.
            IllegalStateException failure = assertThrows(IllegalStateException.class, () -> Screens.show(host(), fragment));
            assertEquals("The fragment is attached to another activity than its context's", failure.getMessage());
        }
    }
}
