/*
 * Decodes Android Bundles into media, caption, track-selection and session objects, and performs a
 * few small player, database, reflection and listener actions. One final class implements many
 * single-method callback interfaces, and the int chosen at construction selects the behaviour of
 * each method through a switch. Because any variant that matches no case falls into a method's
 * default branch, the same instance answers every interface, whether or not that variant was
 * written for it. Instances keep no state beyond the variant, so a caller may reuse one for as
 * many calls as it needs.
 */
package app.media.bundle;

import android.content.ComponentName;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;

import analytics.Callbacks;
import analytics.Listener;

import androidx.media3.common.m_2;
import androidx.media3.common.p_2;
import androidx.media3.common.r_2;
import androidx.media3.common.s_2;
import androidx.media3.common.u_2;
import androidx.media3.common.v_2;
import androidx.media3.common.y_2;
import androidx.media3.exoplayer.ExoPlaybackException;
import androidx.media3.exoplayer.ExoTimeoutException;

import captions.Caption;
import captions.CaptionGroup;

import checks.Checks;

import codec.PayloadEncoding;

import com.google.common.collect.k0_2;
import com.google.common.collect.v1_2;
import com.google.firebase.FirebaseCommonRegistrar;

import compat.BinderBundles;

import extractor.ContainerExtractor;
import extractor.ExtractorRegistry;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import player.PlayerInternals;

import selection.Selector;

import session.Button;
import session.Command;
import session.Commands;
import session.ConnectRequest;
import session.ControllerStub;
import session.PlayerWrapper;
import session.SessionCore;
import session.SessionHost;
import session.SessionRequests;
import session.TokenData;

import source.TrackGroups;

import store.AttachmentDao;

import util.BundleLists;
import util.Listeners;
import util.Logger;
import util.ObjectConsumer;

import versions.VersionComponent;

/**
 * Shared implementation of several callback interfaces; {@link #variant} selects the behaviour.
 */
public final class BundleDispatcher implements androidx.media3.common.d.a_2, Listeners.Event, Listeners.FinishedEvent, ObjectConsumer, ExtractorRegistry.Loader.ConstructorSource, SessionRequests.Action, ControllerStub.ControllerTask, AttachmentDao.Query, VersionComponent.VersionReader {

    /**
     * Chosen once at construction and read by every switch; a value no case lists runs each
     * method's default branch.
     */
    public final int variant;

    public BundleDispatcher(int variant) {
        this.variant = variant;
    }

    @Override
    public final void accept(Object o) {
        // Only variant 21 starts the player; every other variant, including unlisted ones, stops
        // it.
        switch (variant) {
            case 21: {
                PlayerWrapper player = (PlayerWrapper) o;
                player.start();
                break;
            }
            default: {
                PlayerWrapper player = (PlayerWrapper) o;
                player.stop();
                break;
            }
        }
    }

    @Override
    public final Object apply(Object o) {
        switch (variant) {
            // Joining transport_contexts to events with DISTINCT yields each context that has at
            // least one event, once, however many events point at it; the rows are then mapped by
            // a Callbacks built with 27.
            case 26: {
                SQLiteDatabase sqLiteDatabase = (SQLiteDatabase) o;
                final PayloadEncoding encoding = AttachmentDao.ENCODING;
                return (List) AttachmentDao.mapCursor(sqLiteDatabase.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]), new Callbacks(27));
            }
            default: {
                // Reads column 0 of the next row as a Long, so it returns null once the cursor is
                // exhausted rather than throwing; an empty result set gives null on the first
                // call.
                Cursor cursor = (Cursor) o;
                final PayloadEncoding encoding = AttachmentDao.ENCODING;
                return !cursor.moveToNext() ? null : Long.valueOf(cursor.getLong(0));
            }
        }
    }

    @Override
    public final Constructor loadMidiExtractorConstructor() throws ClassNotFoundException, NoSuchMethodException {
        final int[] typeOrder = ExtractorRegistry.TYPE_ORDER;
        return Class.forName("androidx.media3.decoder.midi.MidiExtractor").asSubclass(ContainerExtractor.class).getConstructor();
    }

    @Override
    public final void submit(PlayerWrapper player, SessionHost.Client client, List list) {
        final int state = ControllerStub.STATE;
        player.setItems(list);
    }

    @Override
    public final String getInstallerPackage(Context context) {
        final String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        String result;
        if (installerPackageName != null) {
            result = FirebaseCommonRegistrar.a(installerPackageName);
        } else {
            result = "";
        }
        return result;
    }

    @Override
    public final androidx.media3.common.d g(Bundle bundle) {
        final int variant = this.variant;
        switch (variant) {
            case 0: {
                // An absent list yields a zero-length array, and each element bundle present is
                // decoded in order through a_3.J.
                final ArrayList parcelableArrayList = bundle.getParcelableArrayList(androidx.media3.common.a_2.B);
                androidx.media3.common.a_2.a_3[] array;
                if (parcelableArrayList == null) {
                    array = new androidx.media3.common.a_2.a_3[0];
                } else {
                    array = new androidx.media3.common.a_2.a_3[parcelableArrayList.size()];
                    for (int i = 0; i < parcelableArrayList.size(); ++i) {
                        array[i] = (androidx.media3.common.a_2.a_3) androidx.media3.common.a_2.a_3.J.g((Bundle) parcelableArrayList.get(i));
                    }
                }
                return new androidx.media3.common.a_2(null, array, bundle.getLong(androidx.media3.common.a_2.C, 0L), bundle.getLong(androidx.media3.common.a_2.D, -9223372036854775807L), bundle.getInt(androidx.media3.common.a_2.E, 0));
            }
            case 1: {
                // The three ints default to 0 when their keys are missing.
                final int int1 = bundle.getInt(androidx.media3.common.f_2.y, 0);
                final int int2 = bundle.getInt(androidx.media3.common.f_2.z, 0);
                final int int3 = bundle.getInt(androidx.media3.common.f_2.A, 0);
                final String string = bundle.getString(androidx.media3.common.f_2.B);
                final androidx.media3.common.f_2.a_2 builder = new androidx.media3.common.f_2.a_2(int1);
                builder.b = int2;
                builder.c = int3;
                // The string may be set only when int1 is non-zero; for example int1 = 0 with a
                // string of "x" fails this check, while int1 = 0 with no string passes.
                Checks.require(int1 != 0 || string == null);
                builder.d = string;
                return builder.a();
            }
            case 2: {
                final String string2 = bundle.getString(androidx.media3.common.l_2.A, "");
                string2.getClass();
                // Each nested bundle is optional: an absent one falls back to a shared static
                // default, except the one read into localData, which stays null.
                final Bundle bundle2 = bundle.getBundle(androidx.media3.common.l_2.B);
                androidx.media3.common.l_2.f_2 configuration;
                if (bundle2 == null) {
                    configuration = androidx.media3.common.l_2.f_2.y;
                } else {
                    configuration = (androidx.media3.common.l_2.f_2) androidx.media3.common.l_2.f_2.E.g(bundle2);
                }
                final Bundle bundle3 = bundle.getBundle(androidx.media3.common.l_2.C);
                m_2 metadata;
                if (bundle3 == null) {
                    metadata = m_2.b0;
                } else {
                    metadata = (m_2) m_2.J0.g(bundle3);
                }
                final Bundle bundle4 = bundle.getBundle(androidx.media3.common.l_2.D);
                androidx.media3.common.l_2.d clipping;
                if (bundle4 == null) {
                    clipping = androidx.media3.common.l_2.d.F;
                } else {
                    clipping = (androidx.media3.common.l_2.d) androidx.media3.common.l_2.c_2.E.g(bundle4);
                }
                final Bundle bundle5 = bundle.getBundle(androidx.media3.common.l_2.E);
                androidx.media3.common.l_2.h_2 requestData;
                if (bundle5 == null) {
                    requestData = androidx.media3.common.l_2.h_2.w;
                } else {
                    requestData = (androidx.media3.common.l_2.h_2) androidx.media3.common.l_2.h_2.A.g(bundle5);
                }
                final Bundle bundle6 = bundle.getBundle(androidx.media3.common.l_2.F);
                androidx.media3.common.l_2.g_2 localData;
                if (bundle6 == null) {
                    localData = null;
                } else {
                    localData = (androidx.media3.common.l_2.g_2) androidx.media3.common.l_2.g_2.K.g(bundle6);
                }
                return new androidx.media3.common.l_2(string2, clipping, localData, configuration, metadata, requestData);
            }
            case 3: {
                // Three longs and two floats, each with its own default when its key is missing.
                return new androidx.media3.common.l_2.f_2(bundle.getLong(androidx.media3.common.l_2.f_2.z, -9223372036854775807L), bundle.getLong(androidx.media3.common.l_2.f_2.A, -9223372036854775807L), bundle.getLong(androidx.media3.common.l_2.f_2.B, -9223372036854775807L), bundle.getFloat(androidx.media3.common.l_2.f_2.C, -3.4028235E38f), bundle.getFloat(androidx.media3.common.l_2.f_2.D, -3.4028235E38f));
            }
            case 4: {
                // The Uri is mandatory; getClass throws NullPointerException when it is absent,
                // while the other six fields may stay null or 0.
                final Uri uri = (Uri) bundle.getParcelable(androidx.media3.common.l_2.j.A);
                uri.getClass();
                final String string3 = bundle.getString(androidx.media3.common.l_2.j.B);
                final String string4 = bundle.getString(androidx.media3.common.l_2.j.C);
                final int int4 = bundle.getInt(androidx.media3.common.l_2.j.D, 0);
                final int int5 = bundle.getInt(androidx.media3.common.l_2.j.E, 0);
                final String string5 = bundle.getString(androidx.media3.common.l_2.j.F);
                final String string6 = bundle.getString(androidx.media3.common.l_2.j.G);
                final androidx.media3.common.l_2.j.a_2 builder = new androidx.media3.common.l_2.j.a_2(uri);
                builder.b = string3;
                builder.c = string4;
                builder.d = int4;
                builder.e = int5;
                builder.f = string5;
                builder.g = string6;
                return new androidx.media3.common.l_2.j(builder);
            }
            case 5: {
                // Both floats default to 1.0f, so an empty bundle yields p_2(1.0f, 1.0f).
                final float float1 = bundle.getFloat(p_2.x, 1.0f);
                final float float2 = bundle.getFloat(p_2.y, 1.0f);
                return new p_2(float1, float2);
            }
            case 6: {
                final String key = s_2.x;
                // The bundle must carry the int 2 under r_2.q; a missing key reads as -1 and
                // fails.
                Checks.require(bundle.getInt(r_2.q, -1) == 2);
                final int int6 = bundle.getInt(s_2.x, 5);
                final float float3 = bundle.getFloat(s_2.y, -1.0f);
                // -1.0f doubles as "no value": a missing float, or a stored -1.0f, picks the
                // one-argument constructor, so s_2(5) results from a bundle holding only the check
                // key.
                if (float3 == -1.0f) {
                    return new s_2(int6);
                }
                return new s_2(int6, float3);
            }
            case 7: {
                final Bundle bundle7 = bundle.getBundle(u_2.d.N);
                androidx.media3.common.l_2 item;
                // A missing item bundle falls back to l_2.z instead of failing.
                if (bundle7 != null) {
                    item = (androidx.media3.common.l_2) androidx.media3.common.l_2.G.g(bundle7);
                } else {
                    item = androidx.media3.common.l_2.z;
                }
                final long long1 = bundle.getLong(u_2.d.O, -9223372036854775807L);
                final long long2 = bundle.getLong(u_2.d.P, -9223372036854775807L);
                final long long3 = bundle.getLong(u_2.d.Q, -9223372036854775807L);
                final boolean boolean1 = bundle.getBoolean(u_2.d.R, false);
                final boolean boolean2 = bundle.getBoolean(u_2.d.S, false);
                final Bundle bundle8 = bundle.getBundle(u_2.d.T);
                androidx.media3.common.l_2.f_2 configuration;
                if (bundle8 == null) {
                    configuration = null;
                } else {
                    configuration = (androidx.media3.common.l_2.f_2) androidx.media3.common.l_2.f_2.E.g(bundle8);
                }
                final boolean boolean3 = bundle.getBoolean(u_2.d.U, false);
                final long long4 = bundle.getLong(u_2.d.V, 0L);
                final long long5 = bundle.getLong(u_2.d.W, -9223372036854775807L);
                final int int7 = bundle.getInt(u_2.d.X, 0);
                final int int8 = bundle.getInt(u_2.d.Y, 0);
                final long long6 = bundle.getLong(u_2.d.Z, 0L);
                // All decoded fields except one are passed through f, with the static u_2.d.L as
                // the first argument; E is assigned afterwards because f does not take it.
                final u_2.d entry = new u_2.d();
                entry.f(u_2.d.L, item, null, long1, long2, long3, boolean1, boolean2, configuration, long4, long5, int7, int8, long6);
                entry.E = boolean3;
                return entry;
            }
            case 8: {
                final ArrayList parcelableArrayList2 = bundle.getParcelableArrayList(y_2.v);
                k0_2 items;
                // A missing list gives the shared v1_2.w value rather than null; present elements
                // are decoded in order.
                if (parcelableArrayList2 == null) {
                    items = v1_2.w;
                } else {
                    items = BundleLists.fromBundles(y_2.a_2.C, parcelableArrayList2);
                }
                return new y_2(items);
            }
            case 9: {
                final ArrayList parcelableArrayList3 = bundle.getParcelableArrayList(CaptionGroup.KEY_ITEMS);
                k0_2 captions;
                if (parcelableArrayList3 == null) {
                    captions = v1_2.w;
                } else {
                    captions = BundleLists.fromBundles(Caption.FROM_BUNDLE, parcelableArrayList3);
                }
                // getLong without a default gives 0 when the time key is missing.
                return new CaptionGroup(bundle.getLong(CaptionGroup.KEY_TIME), captions);
            }
            case 13: {
                final ArrayList parcelableArrayList4 = bundle.getParcelableArrayList(TrackGroups.KEY_GROUPS);
                // A bundle without a groups list decodes to a TrackGroups built with no arguments.
                if (parcelableArrayList4 == null) {
                    return new TrackGroups();
                }
                final k0_2 groups = BundleLists.fromBundles(v_2.A, parcelableArrayList4);
                return new TrackGroups((v_2[]) groups.toArray(new v_2[0]));
            }
            case 14: {
                final int int9 = bundle.getInt(Selector.TrackOverride.KEY_GROUP_INDEX, -1);
                final int[] intArray = bundle.getIntArray(Selector.TrackOverride.KEY_TRACKS);
                final int int10 = bundle.getInt(Selector.TrackOverride.KEY_TYPE, -1);
                // Both ints default to -1, so a missing group index or type fails here; e.g. group
                // index 2 with type 0 passes, while a bundle without a type fails.
                Checks.require(int9 >= 0 && int10 >= 0);
                // The track array is required; its absence throws NullPointerException.
                intArray.getClass();
                return new Selector.TrackOverride(intArray, int9, int10);
            }
            case 16: {
                final Bundle bundle9 = bundle.getBundle(Button.KEY_COMMAND);
                Command command;
                if (bundle9 == null) {
                    command = null;
                } else {
                    command = (Command) Command.FROM_BUNDLE.g(bundle9);
                }
                // -1 means no player command was stored, so it marks "unset" in the checks below.
                final int int11 = bundle.getInt(Button.KEY_PLAYER_COMMAND, -1);
                final int int12 = bundle.getInt(Button.KEY_ICON, 0);
                final CharSequence charSequence = bundle.getCharSequence(Button.KEY_NAME, "");
                final Bundle bundle10 = bundle.getBundle(Button.KEY_EXTRAS);
                final boolean boolean4 = bundle.getBoolean(Button.KEY_ENABLED, false);
                final Bundle empty = Bundle.EMPTY;
                if (command == null) {
                    command = null;
                }
                int playerCommand;
                if (int11 == -1) {
                    playerCommand = -1;
                } else {
                    // A bundle holding both a session command and a player command, say player
                    // command 3, fails here before any later check.
                    Checks.requireArgument("sessionCommand is already set. Only one of sessionCommand and playerCommand should be set.", command == null);
                    playerCommand = int11;
                }
                Bundle bundle11;
                if (bundle10 == null) {
                    bundle11 = empty;
                } else {
                    bundle11 = bundle10;
                }
                // Copies the extras, or the shared empty bundle, so the Button gets its own
                // Bundle, not the caller's or the shared instance.
                bundle11 = new Bundle(bundle11);
                // Fails when neither command is set; together with the check above, exactly one
                // source of the command survives.
                Checks.requireState("Exactly one of sessionCommand and playerCommand should be set", (command == null) != (playerCommand == -1));
                return new Button(command, playerCommand, int12, charSequence, bundle11, boolean4);
            }
            case 17: {
                final int int1 = bundle.getInt(ConnectRequest.KEY_VERSION, 0);
                final int int2 = bundle.getInt(ConnectRequest.KEY_API_VERSION, 0);
                final String string = bundle.getString(ConnectRequest.KEY_PACKAGE_NAME);
                // The package name is mandatory; its absence throws NullPointerException.
                string.getClass();
                final String key = ConnectRequest.KEY_PROCESS_ID;
                // Checked explicitly because getInt would silently return 0 for a missing process
                // id.
                Checks.require(bundle.containsKey(key));
                final int int3 = bundle.getInt(key);
                final Bundle extras = bundle.getBundle(ConnectRequest.KEY_EXTRAS);
                return new ConnectRequest(int1, int2, string, int3, extras == null ? Bundle.EMPTY : extras);
            }
            case 24: {
                // A missing list is logged and replaced by the shared empty Commands instead of
                // failing.
                final ArrayList parcelableArrayList5 = bundle.getParcelableArrayList(Commands.KEY_COMMANDS);
                Commands commands;
                if (parcelableArrayList5 == null) {
                    Logger.warn("SessionCommands", "Missing commands. Creating an empty SessionCommands");
                    commands = Commands.EMPTY;
                } else {
                    // A HashSet drops commands that compare equal, so two identical command
                    // bundles give a one-element set.
                    final HashSet set = new HashSet<>();
                    for (int j = 0; j < parcelableArrayList5.size(); ++j) {
                        final Command command = (Command) Command.FROM_BUNDLE.g((Bundle) parcelableArrayList5.get(j));
                        // Rejects any element that decodes to null before it reaches the set.
                        command.getClass();
                        set.add(command);
                    }
                    commands = new Commands(set);
                }
                return commands;
            }
            default: {
                // Every variant not listed above, including those written for other interfaces,
                // decodes TokenData here.
                final String uidKey = TokenData.KEY_UID;
                // uid and type have no usable default, so both keys must be present; versions
                // default to 0 and the service name to an empty string.
                Checks.requireArgument("uid should be set.", bundle.containsKey(uidKey));
                final int int13 = bundle.getInt(uidKey);
                final String typeKey = TokenData.KEY_TYPE;
                Checks.requireArgument("type should be set.", bundle.containsKey(typeKey));
                final int int14 = bundle.getInt(typeKey);
                final int int15 = bundle.getInt(TokenData.KEY_VERSION, 0);
                final int int16 = bundle.getInt(TokenData.KEY_API_VERSION, 0);
                final String packageName = bundle.getString(TokenData.KEY_PACKAGE_NAME);
                // The package name is the only required string; a missing one fails with the given
                // message.
                Checks.requireNonNull(packageName, "package name should be set.");
                final String serviceName = bundle.getString(TokenData.KEY_SERVICE_NAME, "");
                // The binder and component are optional and may be null in the result; only extras
                // get a non-null fallback.
                final IBinder binder = BinderBundles.getBinder(bundle, TokenData.KEY_BINDER);
                final ComponentName parcelable = (ComponentName) bundle.getParcelable(TokenData.KEY_COMPONENT);
                final Bundle bundle12 = bundle.getBundle(TokenData.KEY_EXTRAS);
                Bundle extras;
                if (bundle12 == null) {
                    extras = Bundle.EMPTY;
                } else {
                    extras = bundle12;
                }
                return new TokenData(int13, int14, int15, int16, packageName, serviceName, parcelable, binder, extras);
            }
        }
    }

    @Override
    public final void invoke(Object o) {
        // Variant 10 sends the listener an error; every other variant calls b0 with 1.
        switch (variant) {
            case 10: {
                final androidx.media3.common.q_2.c_2 listener = (androidx.media3.common.q_2.c_2) o;
                final int level = PlayerInternals.LEVEL;
                // The timeout is wrapped as the cause of the ExoPlaybackException handed to the
                // listener's v callback.
                final ExoTimeoutException timeout = new ExoTimeoutException(1);
                listener.v(new ExoPlaybackException(2, timeout, 1003));
                return;
            }
            default: {
                final androidx.media3.common.q_2.c_2 listener = (androidx.media3.common.q_2.c_2) o;
                listener.b0(1);
                return;
            }
        }
    }

    @Override
    public final void run(SessionCore core) {
        // Dispatches event 26 to the session's listener set, passing a BeldaTorFragment built with
        // variant 14 as the per-listener action.
        core.listeners.dispatch(26, new BeldaTorFragment(14));
    }

    @Override
    public final void finish(Object o, androidx.media3.common.h_2 flags) {
        // The cast throws ClassCastException if the object is not a Listener; the flags argument
        // is not read.
        final Listener listener = (Listener) o;
    }

}
