/*
 * Stand-in backend, part two (see StandInServer.kt): its in-memory data, seeded from seed.json, and the
 * endpoints of app/api, one route each, keyed "METHOD path" under /api/. Bodies use the wire names of
 * the app's entity classes.
 */
package server

import com.google.gson.JsonObject
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

class Activation(val key: String, val code: String, val phone: String)

class Data(seed: JsonObject, private val server: StandInServer) {
    val settings = seed.list("settings")
    val otpTimeout = seed.get("otpTimeoutInSeconds").asInt
    val users = seed.list("users").toMutableList()
    /** Seed entries by plate: "car" (Car without roleType), "drivers", "extraInfo", "recall", "history", "ituran". */
    val cars = seed.list("cars").associateByTo(LinkedHashMap()) { key(it.obj("car")!!.str("licensePlate")) }
    val serviceCenters = seed.list("serviceCenters")
    val cities = seed.list("cities")
    val stations = seed.list("chargingStations")
    val filters = seed.obj("chargingFilters")!!
    val warnings = seed.list("warningLights")
    val videos = seed.list("videos")
    val slots = seed.obj("slots")!!
    val tokens = mutableMapOf<String, Int>()
    val codes = LinkedHashMap<String, String>()
    val activations = mutableMapOf<String, Activation>()
    val pairings = mutableMapOf<String, MutableSet<String>>()
    val documents = LinkedHashMap<Int, Document>()
    val appointments = mutableListOf<JsonObject>()
    val submissions = mutableListOf<Pair<String, JsonObject>>()
    private var nextId = 10_000
    private val random = java.security.SecureRandom()

    fun newId() = nextId++
    fun digits(n: Int) = (1..n).joinToString("") { random.nextInt(10).toString() }
    fun secret() = java.util.UUID.randomUUID().toString()

    fun userByToken(token: String?) = tokens[token]?.let { id -> users.first { it.get("id").asInt == id } }
    fun userByPhone(phone: String) = users.firstOrNull { key(it.str("mobilePhone")) == key(phone) }
    fun owns(user: JsonObject, plate: String) = user.getAsJsonArray("cars").any { key(it.asString) == key(plate) }
    fun drives(phone: String?, plate: String) = cars[key(plate)]?.list("drivers")?.any { key(it.str("phoneNumber")) == key(phone) } == true
    fun hasCar(user: JsonObject, plate: String) = owns(user, plate) || drives(user.str("mobilePhone"), plate)
    fun plates(user: JsonObject) = cars.keys.filter { hasCar(user, it) }

    /** The car's seed entry, when [user] owns or drives it. */
    fun entry(user: JsonObject, plate: String): JsonObject =
        cars[key(plate)]?.takeIf { hasCar(user, plate) } ?: throw ApiError(ERROR, "Car $plate not found")

    fun car(user: JsonObject, plate: String): JsonObject = entry(user, plate).obj("car")!!.deepCopy().apply {
        addProperty("roleType", if (owns(user, plate)) "MainDriver" else "SecondaryDriver")
    }

    fun userInfo(user: JsonObject, token: String?): JsonObject = user.deepCopy().apply {
        remove("cars")
        addProperty("accessToken", token)
        add("carsInfo", gson.toJsonTree(plates(user).map { car(user, it) }))
    }

    fun center(garage: String) = serviceCenters.firstOrNull { it.str("garageCode") == garage }
        ?: throw ApiError(ERROR, "Service center $garage not found")

    /** Great-circle distance in meters. */
    fun distance(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Double {
        val r = Math.toRadians(1.0)
        val h = sin((lat2 - lat1) * r / 2).pow(2) + cos(lat1 * r) * cos(lat2 * r) * sin((lon2 - lon1) * r / 2).pow(2)
        return 2 * 6_371_000 * asin(sqrt(h))
    }

    fun centerAt(c: JsonObject, lat: Double?, lon: Double?): JsonObject = c.deepCopy().apply {
        add("distanceInMeters", gson.toJsonTree(if (lat != null && lon != null) distance(lat, lon, c.get("lat").asDouble, c.get("lon").asDouble) else null))
    }

    /** The free slots of a month at a garage: the seed's weekly times from now on, less the booked ones. */
    fun freeSlots(garage: String, year: Int, month: Int): List<LocalDateTime> {
        val ym = YearMonth.of(year, month)
        val now = LocalDateTime.now()
        val weekdays = slots.getAsJsonArray("weekdays").map { it.asInt }
        val times = slots.getAsJsonArray("times").map { LocalTime.parse(it.asString) }
        return (1..ym.lengthOfMonth()).map { ym.atDay(it) }.filter { it.dayOfWeek.value in weekdays }
            .flatMap { d -> times.map { d.atTime(it) } }
            .filter { t -> t.isAfter(now) && appointments.none { it.str("garageNumber") == garage && parseDate(it.str("atDate")!!) == t } }
    }

    fun appointmentInfo(a: JsonObject) = a.deepCopy().apply { remove("carNumber") }

    fun nextAppointment(plate: String) = appointments
        .filter { key(it.str("carNumber")) == key(plate) && parseDate(it.str("atDate")!!).isAfter(LocalDateTime.now()) }
        .minByOrNull { it.str("atDate")!! }

    /** The car's telematics data, when [uuid] is a verified pairing of [plate], a car of [user]; 92001 otherwise. */
    fun paired(user: JsonObject, plate: String, uuid: String): JsonObject {
        if (!hasCar(user, plate) || uuid !in pairings[key(plate)].orEmpty()) throw ApiError(BAD_PAIRING, "The car's pairing is not valid")
        return cars[key(plate)]!!.obj("ituran")!!
    }

    /** The car's trips, dated: the seed gives each trip's day as days before today and its times of day. */
    fun trips(ituran: JsonObject): List<Pair<LocalDate, JsonObject>> = ituran.list("trips").map { t ->
        val day = LocalDate.now().minusDays(t.get("daysAgo").asLong)
        fun at(time: String?) = date(day.atTime(LocalTime.parse(time)))
        day to json(
            "startTime" to at(t.str("startTime")), "endTime" to at(t.str("endTime")),
            "startAddress" to t.str("startAddress"), "endAddress" to t.str("endAddress"),
            "coordinates" to t.get("coordinates"),
            "safetyEvents" to t.list("safetyEvents").map { e -> e.deepCopy().apply { addProperty("eventTime", at(e.str("eventTime"))) } },
            "km" to t.get("km")
        )
    }

    fun events(trip: JsonObject) = trip.list("safetyEvents").map { it.get("eventType").asInt }

    fun submit(path: String, body: JsonObject): Boolean {
        submissions += path to body
        return true
    }

    /** A URL on the server's blob storage for the document. */
    fun blobUrl(d: Document) = "${server.baseUrl}blobs/${d.blobId}?sig=${d.sig}"

    fun document(user: JsonObject?, c: Call): Document {
        val d = documents[c.body.get("blobId")?.asInt]?.takeIf { it.guid == c.s("guid") }
            ?: throw ApiError(ERROR, "Document not found")
        if (d.plate != null) entry(user ?: throw Unauthorized(), d.plate)
        return d
    }

    fun crud(d: Document) = json("blobId" to d.blobId, "displayName" to d.displayName, "fileSize" to d.fileSize, "guid" to d.guid)
}

private val DAY = DateTimeFormatter.ofPattern("dd/MM/yyyy")

/** The routes; each returns the envelope's body or throws [ApiError] / [Unauthorized]. */
val endpoints: Map<String, Data.(Call) -> Any?> = mapOf(
    // account
    "GET account/generateVerificationCode" to { c ->
        val phone = c.q("mobilePhone")
        val plate = c.q("licensePlate")
        val known = cars.containsKey(key(plate)) && (userByPhone(phone)?.let { owns(it, plate) } == true || drives(phone, plate))
        if (!known) throw ApiError(UNKNOWN_PHONE_OR_PLATE, "The phone number and license plate do not match")
        val k = key(phone) + "|" + key(plate)
        codes.remove(k)
        // This stub sends no message to the phone. The four-digit code stays only in codes, where
        // verifyUser reads it, until verifyUser consumes it or a later request for the same phone
        // and plate replaces it.
        codes[k] = digits(4)
        json("totalTimeoutInSeconds" to otpTimeout)
    },
    "POST account/verifyUser" to { c ->
        val phone = c.s("mobilePhone")
        val plate = c.s("licensePlate")
        if (codes[key(phone) + "|" + key(plate)] != c.s("verificationCode")) throw ApiError(ERROR, "The verification code is wrong")
        codes.remove(key(phone) + "|" + key(plate))
        // A secondary driver signing in for the first time gets an account from the driver entry.
        val user = userByPhone(phone) ?: cars[key(plate)]!!.list("drivers").first { key(it.str("phoneNumber")) == key(phone) }.let { d ->
            val name = d.str("fullName").orEmpty()
            json("id" to newId(), "imageUrl" to null, "mobilePhone" to phone, "firstName" to name.substringBefore(' '),
                "lastName" to name.substringAfter(' ', ""), "email" to "", "age" to 0, "birthday" to "",
                "dateCreated" to date(LocalDateTime.now()), "gender" to "", "subscriberKey" to null, "cars" to emptyList<String>()
            ).also { users += it }
        }
        val token = secret()
        tokens[token] = user.get("id").asInt
        json("userInfo" to userInfo(user, token), "verifiedMobilePhone" to phone, "verificationToken" to secret())
    },
    "GET account/getUserInfo" to { c -> userInfo(c.me(), c.token) },
    "POST account/addSecondaryUser" to { c ->
        val plate = c.s("licensePlate")
        val entry = entry(c.me(), plate)
        val phone = c.s("phoneNumberInvitee")
        // A mobile number as the backend takes it: 05 and eight more digits.
        if (!Regex("05\\d{8}").matches(key(phone))) throw ApiError(ERROR, "The mobile number is not valid")
        if (!owns(c.me(), plate) || drives(phone, plate) || userByPhone(phone)?.let { owns(it, plate) } == true) false
        else {
            entry.getAsJsonArray("drivers").add(json("inviteeId" to newId(), "fullName" to c.s("fullNameInvitee"), "phoneNumber" to phone))
            true
        }
    },
    "DELETE account/deleteSecondaryUser" to { c ->
        val id = c.body.get("inviteeIdToDelete").asInt
        plates(c.me()).filter { owns(c.me(), it) }.map { cars[it]!!.getAsJsonArray("drivers") }
            .any { drivers -> drivers.removeAll { it.asJsonObject.get("inviteeId").asInt == id } }
    },
    "POST account/defaultAgency" to { c ->
        val center = serviceCenters.firstOrNull { it.get("id").asInt == c.q("serviceCenterId").toInt() } ?: throw ApiError(ERROR, "Service center not found")
        entry(c.me(), c.q("licensePlate")).obj("car")!!.add("defaultAgency", json(
            "stationName" to center.str("name"), "garageNumber" to center.str("garageCode"),
            "serviceCenterId" to center.get("id").asString, "phoneNumber" to center.str("phone")
        ))
        true
    },
    "GET account/driversList" to { c ->
        val plate = c.q("licensePlate")
        val entry = entry(c.me(), plate)
        users.filter { owns(it, plate) }.map {
            json("inviteeId" to it.get("id"), "fullName" to "${it.str("firstName")} ${it.str("lastName")}", "phoneNumber" to it.str("mobilePhone"), "isMainDriver" to true)
        } + entry.list("drivers").map { it.deepCopy().apply { addProperty("isMainDriver", false) } }
    },
    "DELETE account/deleteUserCar" to { c ->
        val plate = c.s("licensePlate")
        val entry = entry(c.me(), plate)
        c.me().getAsJsonArray("cars").removeAll { key(it.asString) == key(plate) }
        entry.getAsJsonArray("drivers").removeAll { key(it.asJsonObject.str("phoneNumber")) == key(c.me().str("mobilePhone")) }
        userInfo(c.me(), c.token)
    },
    "POST account/logout" to { c -> c.me(); tokens.remove(c.token) != null },
    "GET account/updateLastSeen" to { c -> date(LocalDateTime.now()).also { c.me().addProperty("lastSeen", it) } },

    // ituran (telematics)
    "POST ituran/activate" to { c ->
        val plate = c.s("plate")
        val phone = c.s("phoneNumber")
        val recognized = cars[key(plate)]?.obj("car")?.get("hasIturan")?.asBoolean == true &&
            c.me().let { key(it.str("mobilePhone")) == key(phone) && hasCar(it, plate) }
        // This stub sends no SMS. The five-digit code exists only in activations, and
        // ituran/verify must get it back as smsCode from the same phone before the pairing key is
        // accepted.
        if (recognized) activations[key(plate)] = Activation(c.s("key"), digits(5), phone)
        json("didRecognizeOwner" to recognized, "plate" to plate)
    },
    "POST ituran/verify" to { c ->
        val plate = c.s("licensePlate")
        val a = activations[key(plate)]
        if (a == null || a.code != c.s("smsCode") || key(a.phone) != key(c.s("mobilePhone"))) throw ApiError(ERROR, "The activation code is wrong")
        activations.remove(key(plate))
        pairings.getOrPut(key(plate)) { mutableSetOf() } += a.key
        json("plate" to plate)
    },
    "POST ituran/getLocation" to { c ->
        val plate = c.s("plate")
        val ituran = paired(c.me(), plate, c.s("uuid"))
        val at = ituran.obj("location")!!
        val lat = c.body.get("userLatitude")?.takeUnless { it.isJsonNull }?.asDouble
        val lon = c.body.get("userLongitude")?.takeUnless { it.isJsonNull }?.asDouble
        at.deepCopy().apply {
            add("distanceInMeters", gson.toJsonTree(if (lat != null && lon != null) distance(lat, lon, at.get("lat").asDouble, at.get("lon").asDouble) else null))
            addProperty("userName", ituran.str("userName"))
            addProperty("licensePlate", cars[key(plate)]!!.obj("car")!!.str("licensePlate"))
        }
    },
    "POST ituran/getBatteryInfo" to { c -> paired(c.me(), c.s("licensePlate"), c.s("uuid")).obj("battery") },
    "POST ituran/dailySafetyRides" to { c ->
        val day = LocalDate.parse(c.s("requestedDay").take(10))
        val trips = trips(paired(c.me(), c.s("plate"), c.s("password"))).filter { it.first == day }
        json("trips" to trips.map { it.second.apply { remove("km") } })
    },
    "POST ituran/monthlySafetyEvents" to { c ->
        val trips = trips(paired(c.me(), c.s("plate"), c.s("password")))
        val ym = YearMonth.of(c.body.get("year").asInt, c.body.get("month").asInt)
        json("days" to (1..ym.lengthOfMonth()).map { ym.atDay(it) }.map { d ->
            val events = trips.filter { it.first == d }.sumOf { events(it.second).size }
            json("color" to when { events == 0 -> "green"; events <= 2 -> "yellow"; else -> "red" },
                "date" to date(d.atStartOfDay()), "hasTrip" to trips.any { it.first == d })
        })
    },
    "POST ituran/drivingReport" to { c ->
        val days = mapOf("Day" to 1L, "Week" to 7L, "Month" to 30L, "Year" to 365L)[c.s("reportPeriod")] ?: throw ApiError(ERROR, "Unknown period")
        val from = LocalDate.now().minusDays(days)
        val trips = trips(paired(c.me(), c.s("plate"), c.s("password"))).filter { !it.first.isBefore(from) }.map { it.second }
        val events = trips.flatMap { events(it) }
        fun count(vararg types: Int) = events.count { it in types }
        json(
            "safetyEvents" to json("speedingInSquares" to count(7), "bypasses" to count(8), "wideTurns" to count(4, 5),
                "braking" to count(2), "speedViolations" to count(6), "accelerations" to count(3)),
            "safetyGrade" to maxOf(0, 100 - 5 * events.size),
            "totalKM" to trips.sumOf { it.get("km").asInt },
            "gradeTimeDescription" to "${from.format(DAY)} - ${LocalDate.now().format(DAY)}"
        )
    },

    // alternative registration and leads: recorded
    "POST alternativeRegister/contactUs" to { c -> submit("alternativeRegister/contactUs", c.body) },
    "POST alternativeRegister/ownershipTransferUserRegister" to { c -> submit("alternativeRegister/ownershipTransferUserRegister", c.body) },
    "POST alternativeRegister/contactUsOwnership" to { c -> submit("alternativeRegister/contactUsOwnership", c.body) },
    "POST alternativeRegister/leasingUserRegister" to { c -> submit("alternativeRegister/leasingUserRegister", c.body) },
    "POST leads/connectLead" to { c -> c.me(); submit("leads/connectLead", c.body) },
    "POST leads/InsuranseLead" to { c -> c.me(); submit("leads/InsuranseLead", c.body) },

    // car
    "GET car/carExtraInfo" to { c ->
        val entry = entry(c.me(), c.q("plateNumber"))
        entry.obj("extraInfo")!!.deepCopy().apply {
            add("mileage", entry.obj("car")!!.get("lastSpeedometer"))
            add("insuranceReminderDate", entry.get("insuranceReminderDate"))
        }
    },
    "POST car/addInsuranceReminder" to { c ->
        entry(c.me(), c.s("licensePlate")).addProperty("insuranceReminderDate", c.s("insuranceDate"))
        true
    },

    // charging stations
    "GET chargingStations/getFiltersMetaData" to { c ->
        c.me()
        filters.deepCopy().apply { entrySet().forEach { (_, items) -> items.asJsonArray.forEach { it.asJsonObject.remove("match") } } }
    },
    "POST chargingStations/getFilteredStations" to { c ->
        c.me()
        val f = c.body.obj("filters") ?: JsonObject()
        // A selected filter item matches stations by its seed "match" value (else its name).
        fun picked(group: String, field: String): List<String>? {
            val ids = f.get(field)?.takeUnless { it.isJsonNull }?.let { if (it.isJsonArray) it.asJsonArray.map { id -> id.asInt } else listOf(it.asInt) }
            return ids?.takeIf { it.isNotEmpty() }?.mapNotNull { id -> filters.list(group).firstOrNull { it.get("id").asInt == id } }
                ?.map { it.str("match") ?: it.str("name")!! }
        }
        val operators = picked("operators", "operator")
        val activity = picked("connectorsActivity", "connectorsActivity")
        val charging = picked("chargingType", "chargingType")
        val sockets = picked("socketType", "socketType")
        val city = c.body.str("searchByCity")?.trim()?.takeIf { it.isNotEmpty() }
        val lat = c.body.get("userLat")?.takeUnless { it.isJsonNull }?.asDouble
        val lon = c.body.get("userLon")?.takeUnless { it.isJsonNull }?.asDouble
        stations.filter { s ->
            val connectors = s.list("connectors")
            (operators == null || s.str("operator") in operators) &&
                (activity == null || connectors.any { con -> activity.any { con.get(it)?.asBoolean == true } }) &&
                (charging == null || connectors.any { it.str("electricityType") in charging }) &&
                (sockets == null || connectors.any { it.str("socketType") in sockets }) &&
                (city == null || s.obj("address")!!.str("city")!!.contains(city, ignoreCase = true))
        }.map { s ->
            val at = s.obj("location")!!
            s.deepCopy().apply {
                addProperty("distanceInKM", if (lat != null && lon != null) distance(lat, lon, at.get("gpsLatitude").asDouble, at.get("gpsLongitude").asDouble) / 1000 else 0.0)
                // The app reads a day's hours as date-times: the seed's times on today's date.
                obj("workingTime")?.obj("workingHours")?.entrySet()?.forEach { (_, day) ->
                    for (bound in listOf("fromTime", "toTime")) day.asJsonObject.str(bound)
                        ?.let { day.asJsonObject.addProperty(bound, date(LocalDate.now().atTime(LocalTime.parse(it)))) }
                }
            }
        }.sortedBy { it.get("distanceInKM").asDouble }
    },

    // documents
    "GET userDocuments/gloveCompartmentDocuments" to { c ->
        val plate = c.q("licensePlate")
        entry(c.me(), plate)
        documents.values.filter { it.listed && it.docType == "GloveCompartment" && key(it.plate) == key(plate) }
            .map { crud(it).apply { addProperty("dateModified", it.dateModified) } }
    },
    "POST userDocuments/blobUrlRequest" to { c ->
        // Generic documents (the registration forms' licences) are asked for before sign-in.
        val plate = c.body.str("licensePlate")
        if (plate != null) entry(c.me(), plate)
        val name = c.s("displayFileName")
        val d = Document(newId(), c.s("guid"), name, c.body.get("fileSize")?.asInt ?: 0, plate, c.s("docType"), secret())
        documents[d.blobId] = d
        json("url" to blobUrl(d), "blobId" to d.blobId, "guid" to d.guid)
    },
    "PATCH userDocuments/documentUploadedNotify" to { c ->
        val d = document(c.user, c)
        if (d.bytes == null) throw ApiError(ERROR, "The document was not uploaded")
        d.listed = true
        crud(d)
    },
    "PATCH userDocuments/readDocument" to { c ->
        val d = document(c.user, c)
        if (d.bytes == null) throw ApiError(ERROR, "The document was not uploaded")
        json("url" to blobUrl(d), "blobId" to d.blobId, "guid" to d.guid)
    },
    "PATCH userDocuments/renameDocument" to { c ->
        val d = document(c.me(), c)
        d.displayName = c.s("newName")
        d.dateModified = date(LocalDateTime.now())
        crud(d)
    },
    "DELETE userDocuments/deleteDocument" to { c -> documents.remove(document(c.me(), c).blobId) != null },

    // home page
    "GET homepage/get" to { c ->
        json("homePageCarItems" to plates(c.me()).map { plate ->
            val next = nextAppointment(plate)
            json("car" to car(c.me(), plate), "nextAppointment" to json("haveAppointment" to (next != null), "appointmentInfo" to next?.let { appointmentInfo(it) }))
        })
    },

    // warning lights
    "GET indicatorsLights/getById" to { c ->
        c.me()
        warnings.firstOrNull { it.get("id").asString == c.q("id") } ?: throw ApiError(ERROR, "Warning light not found")
    },
    "GET indicatorsLights/getAll" to { c -> c.me(); warnings },

    // cities
    "GET locations/searchCity" to { c -> cities.filter { it.str("name")!!.contains(c.q("query").trim(), ignoreCase = true) } },
    "GET locations/allCities" to { _ -> cities },

    // service appointments
    "GET order/monthSlots" to { c ->
        c.me()
        val garage = c.q("garageNumber")
        center(garage)
        val resources = slots.get("resources")
        json("freeSlots" to freeSlots(garage, c.q("year").toInt(), c.q("month").toInt()).map { json("freeDateSlot" to date(it), "resources" to resources) })
    },
    "GET order/nextAppointment" to { c ->
        val plate = c.q("carNumber")
        entry(c.me(), plate)
        val next = nextAppointment(plate)
        json("haveAppointment" to (next != null), "licensePlate" to plate, "appointmentInfo" to next?.let { appointmentInfo(it) })
    },
    "GET order/history" to { c -> entry(c.me(), c.q("plateNumber")).get("history") },
    "GET order/historyEmailExport" to { c ->
        entry(c.me(), c.q("plateNumber"))
        // This stub sends no email to the given address. It only records the plate and address in
        // submissions and always answers true.
        submit("order/historyEmailExport", json("plateNumber" to c.q("plateNumber"), "email" to c.q("email")))
    },
    "POST order/appointments" to { c ->
        val plate = c.s("carNumber")
        entry(c.me(), plate)
        val garage = c.s("garageNumber")
        val center = center(garage)
        val at = parseDate(c.s("atDate"))
        if (at !in freeSlots(garage, at.year, at.monthValue)) json("appointmentScheduledSuccessfully" to false, "appointmentInfo" to null)
        else {
            val a = json("id" to newId(), "garageNumber" to garage, "atDate" to date(at), "address" to center.str("address"),
                "city" to center.str("city"), "stationName" to center.str("name"), "orderServiceTypes" to c.body.get("orderServiceType"),
                "userComments" to c.body.str("comments"), "garagePhoneNumber" to center.str("phone"),
                "lat" to center.get("lat"), "lon" to center.get("lon"), "carNumber" to plate)
            appointments += a
            json("appointmentScheduledSuccessfully" to true, "appointmentInfo" to appointmentInfo(a))
        }
    },
    "DELETE order/cancelAppointment" to { c ->
        val id = c.body.get("appointmentId").asInt
        val a = appointments.firstOrNull { it.get("id").asInt == id && hasCar(c.me(), it.str("carNumber")!!) }
        if (a == null) json("errorDescriptionToUser" to "The appointment was not found", "appointmentCanceled" to false)
        else json("errorDescriptionToUser" to "", "appointmentCanceled" to appointments.remove(a))
    },

    // recall
    "GET recall/recall" to { c ->
        val plate = c.q("plateNumber")
        val items = entry(c.me(), plate).get("recall")?.takeUnless { it.isJsonNull }?.asJsonArray?.map { it.asString } ?: emptyList()
        json("licenseNumber" to plate, "recallItems" to items, "needsRecall" to items.isNotEmpty())
    },

    // service centers
    "GET servicecenters/all" to { c ->
        val lat = c.query["lat"]?.toDoubleOrNull()
        val lon = c.query["lon"]?.toDoubleOrNull()
        serviceCenters.map { centerAt(it, lat, lon) }.let { list ->
            if (lat != null && lon != null) list.sortedBy { it.get("distanceInMeters").asDouble } else list
        }
    },
    "GET servicecenters" to { c ->
        val center = serviceCenters.firstOrNull { it.get("id").asString == c.q("id") } ?: throw ApiError(ERROR, "Service center not found")
        centerAt(center, c.query["lat"]?.toDoubleOrNull(), c.query["lon"]?.toDoubleOrNull())
    },

    // settings
    "GET settings/all" to { _ -> settings },

    // the videos list (an absolute URL in the app)
    "GET videos/lobbyVideos" to { c ->
        c.me()
        val model = c.query["modelName"]
        videos.filter { it.str("modelName") == null || it.str("modelName") == model }.map { it.deepCopy().apply { remove("modelName") } }
    },
)
