/*
 * Exposes a PublicSuffixDatabase's publicSuffixListBytes as a Kotlin mutable property reference
 * whose get and set delegate to static methods on PublicSuffixDatabase.
 */
package publicsuffix

import kotlin.jvm.internal.MutablePropertyReference0Impl
import okhttp3.internal.publicsuffix.PublicSuffixDatabase

/** Mutable reference to the publicSuffixListBytes property of a PublicSuffixDatabase. */
class PublicSuffixListBytesReference(
    database: PublicSuffixDatabase,
) : MutablePropertyReference0Impl(
        database,
        PublicSuffixDatabase::class.java,
        "publicSuffixListBytes",
        "getPublicSuffixListBytes()[B",
        0,
    ) {
    override fun get(): Any? {
        // The receiver is the database passed to the constructor.
        return PublicSuffixDatabase.b(receiver as PublicSuffixDatabase)
    }

    override fun set(value: Any?) {
        // A value that is not a ByteArray fails the cast with ClassCastException.
        PublicSuffixDatabase.c(receiver as PublicSuffixDatabase, value as ByteArray)
    }
}
