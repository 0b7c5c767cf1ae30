package validation

/**
 * A licence plate as typed: 7 or 8 digits.
 */
object LicensePlateValidator {
    const val pattern: String = "^[0-9]{7,8}$"
}
