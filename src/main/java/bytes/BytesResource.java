/*
 * Holds a non-null byte array as a Glide resource whose reported size is the array length in
 * bytes.
 */
package bytes;

import androidx.annotation.NonNull;

import com.bumptech.glide.util.Preconditions;

import com.bumptech.glide.load.engine.Resource;

public final class BytesResource implements Resource<byte[]> {
    public final byte[] bytes;

    public BytesResource(@NonNull byte[] bytes) {
        Preconditions.checkNotNull(bytes);
        this.bytes = bytes;
    }

    @NonNull
    @Override
    public Class<byte[]> getResourceClass() {
        return byte[].class;
    }

    @NonNull
    @Override
    public byte[] get() {
        return bytes;
    }

    @Override
    public int getSize() {
        return bytes.length;
    }

    /**
     * Releases nothing, so the array stays usable and is left to garbage collection.
     */
    @Override
    public void recycle() {
    }
}
