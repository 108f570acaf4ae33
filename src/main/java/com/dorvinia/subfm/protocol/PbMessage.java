package com.dorvinia.subfm.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.WireFormat;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Supplier;

/**
 * Base of every message of the socket protocol (packages protocol and proto): a proto2 message in
 * the protobuf wire format, written and read with protobuf-java's CodedOutputStream and
 * CodedInputStream. Each message class names its field numbers once, as constants, and reads and
 * sets its fields through them. Ints, longs and bools are varints; strings, bytes and nested
 * messages are length-delimited, a field being a nested message where {@link #newField} gives one.
 * Fields of other wire types are skipped when read. An unset field reads as 0, false, "", empty
 * bytes, an empty message or an empty list.
 */
public abstract class PbMessage {
    /** Values by field number; a singular field reads its last value. */
    private final Map<Integer, List<Object>> fields = new TreeMap<>();

    /** An empty message for a message-typed field number, null for any other. */
    protected PbMessage newField(int number) {
        // Overrides give a new empty message for each message-typed number. parse nests only those
        // numbers, and getMessage falls back to this result, so a number left out stays raw bytes
        // and its getter returns null.
        return null;
    }

    /**
     * True for any set or parsed value, 0 and "" included, so it tells an explicit default from an
     * absent field.
     */
    public final boolean has(int number) {
        return fields.containsKey(number);
    }

    private Object value(int number) {
        List<Object> values = fields.get(number);
        // The last value wins. A stored list is never empty.
        return values == null ? null : values.get(values.size() - 1);
    }

    protected final long getLong(int number) {
        Object value = value(number);
        // A value stored as anything but a Long, such as bytes under the same number, reads as 0.
        return value instanceof Long ? (Long) value : 0L;
    }

    protected final int getInt(int number) {
        // Keeps the low 32 bits, so a varint of 4294967297 (2^32 + 1) reads as 1.
        return (int) getLong(number);
    }

    protected final boolean getBool(int number) {
        return getLong(number) != 0;
    }

    protected final ByteString getBytes(int number) {
        Object value = value(number);
        return value instanceof ByteString ? (ByteString) value : ByteString.EMPTY;
    }

    protected final String getString(int number) {
        return getBytes(number).toStringUtf8();
    }

    @SuppressWarnings("unchecked")
    protected final <T extends PbMessage> T getMessage(int number) {
        Object value = value(number);
        // An unset field gives a fresh empty message on every call, and that message is not
        // stored.
        return (T) (value instanceof PbMessage ? value : newField(number));
    }

    @SuppressWarnings("unchecked")
    protected final <T> List<T> getList(int number) {
        List<Object> values = fields.get(number);
        // A read-only view of the live list, not a copy.
        return values == null ? Collections.<T>emptyList() : Collections.unmodifiableList((List<T>) values);
    }

    protected final int count(int number) {
        List<Object> values = fields.get(number);
        return values == null ? 0 : values.size();
    }

    private void add(int number, Object value) {
        fields.computeIfAbsent(number, key -> new ArrayList<>()).add(value);
    }

    public final byte[] toByteArray() {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        try {
            // TreeMap order writes fields by ascending number. A repeated field gets one tag per
            // value, unpacked.
            for (Map.Entry<Integer, List<Object>> field : fields.entrySet()) {
                for (Object value : field.getValue()) {
                    if (value instanceof Long) {
                        // Every number, ints and bools included, goes out as int64, so a negative
                        // value takes ten bytes.
                        out.writeInt64(field.getKey(), (Long) value);
                    } else if (value instanceof ByteString) {
                        out.writeBytes(field.getKey(), (ByteString) value);
                    } else {
                        out.writeByteArray(field.getKey(), ((PbMessage) value).toByteArray());
                    }
                }
            }
            out.flush();
        } catch (IOException e) {
            // ByteArrayOutputStream does not fail on write, so this is rethrown unchecked.
            throw new IllegalStateException(e);
        }
        return bytes.toByteArray();
    }

    /** Reads data into the empty message; a body that is not a valid message throws. */
    protected static <M extends PbMessage> M parse(M empty, byte[] data) throws InvalidProtocolBufferException {
        PbMessage message = empty;
        try {
            CodedInputStream in = CodedInputStream.newInstance(data);
            // readTag returns 0 at the end of data.
            for (int tag = in.readTag(); tag != 0; tag = in.readTag()) {
                int number = WireFormat.getTagFieldNumber(tag);
                int wireType = WireFormat.getTagWireType(tag);
                if (wireType == WireFormat.WIRETYPE_VARINT) {
                    message.add(number, in.readInt64());
                } else if (wireType == WireFormat.WIRETYPE_LENGTH_DELIMITED) {
                    PbMessage nested = message.newField(number);
                    message.add(number, nested == null ? in.readBytes() : parse(nested, in.readByteArray()));
                } else {
                    // Fixed32, fixed64 and group fields are dropped, so they do not survive a
                    // parse and rewrite.
                    in.skipField(tag);
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // This catch must come before the IOException catch, because
            // InvalidProtocolBufferException is a subclass and would otherwise be wrapped again.
            throw e;
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e);
        }
        return empty;
    }

    /** Builds one message class: its setters and adders go through {@link #set} and {@link #add}. */
    public static class Builder<M extends PbMessage, B extends Builder<M, B>> {
        private final Supplier<M> factory;
        private final PbMessage message;

        protected Builder(Supplier<M> factory) {
            this.factory = factory;
            this.message = factory.get();
        }

        private static Object wire(Object value) {
            // Refusing null here means toByteArray never meets it.
            if (value == null) {
                throw new NullPointerException("a message field cannot be set to null");
            } else if (value instanceof Integer) {
                return Long.valueOf((Integer) value);
            } else if (value instanceof Boolean) {
                return (Boolean) value ? 1L : 0L;
            } else if (value instanceof String) {
                return ByteString.copyFromUtf8((String) value);
            }
            // Long, ByteString and PbMessage pass through unchanged. Any other type fails only
            // later, at toByteArray's PbMessage cast.
            return value;
        }

        @SuppressWarnings("unchecked")
        protected final B set(int number, Object value) {
            Object wireValue = wire(value);
            // Replaces all earlier values. The list stays mutable so a later add can append to it,
            // and a null throws before anything changes.
            message.fields.put(number, new ArrayList<>(Collections.singletonList(wireValue)));
            return (B) this;
        }

        @SuppressWarnings("unchecked")
        protected final B add(int number, Object value) {
            message.add(number, wire(value));
            return (B) this;
        }

        @SuppressWarnings("unchecked")
        protected final B addAll(int number, Iterable<?> values) {
            for (Object value : values) {
                // A null element throws here, after the earlier elements were already added.
                add(number, value);
            }
            return (B) this;
        }

        public final boolean has(int number) {
            return message.has(number);
        }

        protected final <T> List<T> getList(int number) {
            return message.getList(number);
        }

        public final M build() {
            M built = factory.get();
            // Each list is copied, so later calls on this builder do not reach built messages, but
            // nested values are shared. The cast lets the private field be reached through M.
            message.fields.forEach((number, values) -> ((PbMessage) built).fields.put(number, new ArrayList<>(values)));
            return built;
        }
    }
}
