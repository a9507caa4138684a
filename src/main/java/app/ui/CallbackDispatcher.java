/*
 * Bundles several unrelated callbacks into one class, with shared instances exposed as constants.
 * Item clicks either move a music list selection or only cast the item, chosen by kind. extract
 * classifies the device form factor, apply serializes a Payload to bytes through the shared
 * encoder, and read delegates JSON value parsing. Only onItemClick looks at kind; the other
 * methods behave the same for every instance.
 */
package app.ui;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.JsonReader;

import callback.Callback;

import codec.Encoders;

import com.zalnotec.dailyyoga.yogaworkout.ui.dialog.ChangeBackgroundMusicDialog;

import component.DeviceInfo;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Objects;

import json.JsonParser;

import model.ExerciseStep;

import payload.Payload;

import recycler.BaseAdapter;
import recycler.OnItemClickListener;

import transport.EventTransport;

public final class CallbackDispatcher implements OnItemClickListener, DeviceInfo.Extractor, JsonParser.ValueReader, EventTransport.Codec.Transformer, Callback {
    public static final CallbackDispatcher BACKGROUND_MUSIC_CALLBACK = new CallbackDispatcher(0);
    public static final CallbackDispatcher STEP_LIST_CALLBACK = new CallbackDispatcher(1);
    public static final CallbackDispatcher SELECT_CALLBACK = new CallbackDispatcher(2);
    public static final CallbackDispatcher ENGINE_CALLBACK = new CallbackDispatcher(4);
    public static final CallbackDispatcher REPEAT_CALLBACK = new CallbackDispatcher(5);
    /**
     * Picks the onItemClick branch: 0 handles music list clicks and every other value takes the
     * default branch.
     */
    public final int kind;

    public CallbackDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public void onItemClick(final BaseAdapter baseAdapter, final int position, final Object item) {
        // Kind 0 updates the music list selection. Every other kind only casts the item to
        // ExerciseStep.
        switch(kind) {
            default: {
                final ExerciseStep exerciseStep = (ExerciseStep)item;
                return;
            }
            case 0: {
                final String str = (String)item;
                final ChangeBackgroundMusicDialog.Adapter adapter = (ChangeBackgroundMusicDialog.Adapter)baseAdapter;
                final int selectedPosition = adapter.selectedPosition;
                // Tapping the row that is already selected changes nothing.
                if (position != selectedPosition) {
                    adapter.selectedPosition = position;
                    // A value of -1 stands for no row. Both the new and the previous row are
                    // rebound, so for example with row 2 selected, tapping 5 sets 5 and refreshes
                    // rows 5 and 2.
                    if (position != -1) {
                        adapter.notifyItemChanged(position);
                    }
                    if (selectedPosition != -1) {
                        adapter.notifyItemChanged(selectedPosition);
                        return;
                    }
                }
            }
        }
    }

    @Override
    public String extract(final Object value) {
        final Context context = (Context)value;
        // The checks run in order and the first match wins, so a device reporting both television
        // and watch features yields tv, and a device matching none yields an empty string.
        if (context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_TELEVISION)) {
            return "tv";
        }
        if (context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_WATCH)) {
            return "watch";
        }
        // The SDK guards skip features the platform defines only from API 23 and API 26 on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_AUTOMOTIVE)) {
            return "auto";
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_EMBEDDED)) {
            return "embedded";
        }
        return "";
    }

    @Override
    public Object apply(Object value) {
        final Payload payload = (Payload)value;
        Objects.requireNonNull(payload);
        // Throws NullPointerException when no encoder has been set, before any output stream is
        // created.
        Objects.requireNonNull(Encoders.encoder);
        final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try {
            Encoders.encoder.encode(payload, byteArrayOutputStream);
        } catch (IOException ex) {
            // the bytes written so far are returned
        }
        return byteArrayOutputStream.toByteArray();
    }

    @Override
    public Object read(JsonReader jsonReader) throws IOException {
        return JsonParser.readValue(jsonReader);
    }
}
