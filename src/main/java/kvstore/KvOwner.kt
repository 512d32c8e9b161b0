package kvstore

import com.tencent.mmkv.MMKV

/**
 * The store screens read through their kv property; the application sets it.
 */
object KvOwner {
    @JvmStatic
    var defaultKv: MMKV? = null
}
