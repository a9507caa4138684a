/*
 * Pairs a wrapped Glide key with an int so the same key at different offsets gives distinct cache
 * entries; equals, hashCode and the disk digest each combine both parts.
 */
package app.keys;

import com.bumptech.glide.util.Util;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

import com.bumptech.glide.load.Key;

public final class PairKey implements Key {

  public final Key key;

  public final int offset;

  public PairKey(int offset, Key key) {
    this.offset = offset;
    this.key = key;
  }

  @Override
  public void updateDiskCacheKey(MessageDigest messageDigest) {
    // Wrapped key first, then the int as 4 big-endian bytes.
    key.updateDiskCacheKey(messageDigest);
    // For example, offset 1 appends bytes 00 00 00 01 after the wrapped key's bytes.
    messageDigest.update(ByteBuffer.allocate(4).putInt(offset).array());
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof PairKey) {
      PairKey other = (PairKey) o;
      return offset == other.offset && key.equals(other.key);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return Util.hashCode(key, offset);
  }
}
