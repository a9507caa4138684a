/*
 * Writes a key, a sub-request key and type, and a value into a Request, and separately looks up
 * lists by a byte identifier. The four Object fields hold different types depending on which
 * constructor built the instance, so each method works only with its matching constructor: writeTo
 * with the Key/String/Type/String one, and get with the map one. getInstance keeps one shared
 * instance built by the Context constructor.
 */
package constraints;

import android.content.Context;

import executor.TaskExecutor;
import proto.ByteKey;
import proto.Envelope;
import proto.Key;
import proto.KeyCodec;
import proto.KeyRequest;
import proto.KeyRequestBuilder;
import proto.Request;
import proto.SubRequest;
import proto.SubRequestBuilder;
import proto.Type;
import proto.ValueParser;
import proto.Writer;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentMap;

public class ProtoRequestWriter implements Writer {
    public static ProtoRequestWriter instance;
    public Object key;
    public Object store;
    public Object type;
    public Object value;

    public ProtoRequestWriter(Key store, String key, Type type, String value) {
        this.store = store;
        this.key = key;
        this.type = type;
        this.value = value;
    }

    public ProtoRequestWriter(ConcurrentMap map, KeyCodec keyCodecs, ValueParser keyChoiceParser, Class result) {
        this.store = map;
        this.key = keyCodecs;
        this.type = result;
        this.value = keyChoiceParser;
    }

    public ProtoRequestWriter(Context context, TaskExecutor taskExecutor) {
        // Each writer receives the application context, not the context passed in.
        Context appContext = context.getApplicationContext();
        this.store = new StoreWriter(appContext, taskExecutor);
        this.key = new KeyWriter(appContext, taskExecutor);
        this.type = new TypeWriter(appContext, taskExecutor);
        this.value = new ValueWriter(appContext, taskExecutor);
    }

    /**
     * Only the first call's context and executor build the shared instance, and later arguments
     * are ignored.
     */
    public static synchronized ProtoRequestWriter getInstance(Context context, TaskExecutor taskExecutor) {
        ProtoRequestWriter protoRequestWriter;
        synchronized (ProtoRequestWriter.class) {
            if (instance == null) {
                instance = new ProtoRequestWriter(context, taskExecutor);
            }
            protoRequestWriter = instance;
        }
        return protoRequestWriter;
    }

    @Override // proto.Writer
    public void writeTo(Request request) {
        Key store = (Key) this.store;
        String paramKey = (String) this.key;
        Type type = (Type) this.type;
        String value = (String) this.value;
        KeyRequestBuilder keyRequestBuilder = (KeyRequestBuilder) request.getKeyRequest().toBuilder();
        // Once a builder has built, it copies its message and clears the flag before its first
        // change, and each setter below is preceded by this check.
        if (keyRequestBuilder.isBuilt) {
            keyRequestBuilder.copyOnWrite();
            keyRequestBuilder.isBuilt = false;
        }
        KeyRequest.setKey((KeyRequest) keyRequestBuilder.instance, store);
        request.setKeyRequest(keyRequestBuilder);
        SubRequestBuilder subRequestBuilder = (SubRequestBuilder) ((Envelope) request.instance).getSubRequest().toBuilder();
        if (subRequestBuilder.isBuilt) {
            subRequestBuilder.copyOnWrite();
            subRequestBuilder.isBuilt = false;
        }
        SubRequest.setKey((SubRequest) subRequestBuilder.instance, paramKey);
        if (subRequestBuilder.isBuilt) {
            subRequestBuilder.copyOnWrite();
            subRequestBuilder.isBuilt = false;
        }
        SubRequest.setType((SubRequest) subRequestBuilder.instance, type);
        request.setSubRequest(subRequestBuilder);
        // The value is set directly on the request's envelope after the same copy-on-write check.
        if (request.isBuilt) {
            request.copyOnWrite();
            request.isBuilt = false;
        }
        Envelope.setValue((Envelope) request.instance, value);
    }

    public List get(byte[] identifier) {
        List list = (List) ((ConcurrentMap) this.store).get(new ByteKey(identifier));
        // An unknown identifier yields an empty immutable list instead of null.
        return list != null ? list : Collections.emptyList();
    }
}
