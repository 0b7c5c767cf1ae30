package wj

/**
 * The user's role for a car, as the server names it in Car.roleType.
 */
enum class RoleType {
    MainDriver,
    SecondaryDriver
}
