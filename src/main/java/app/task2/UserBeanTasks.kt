package app.task2

import com.wellavex.dating.mobile.entry.UserBean

// The profile field each task id of Task stands for (see getTaskTitle).
fun UserBean.task2Text() = birthday
fun UserBean.task3Text() = country
fun UserBean.task10Data() = language
fun UserBean.task11Text() = aboutMe
fun UserBean.task12Times() = height
fun UserBean.task13Times() = bodyType
fun UserBean.task14Times() = eyeColor
fun UserBean.task15Times() = hairColor
fun UserBean.task16Times() = relationshipStatus
fun UserBean.task17Times() = sign
fun UserBean.task18Times() = education
fun UserBean.task19Times() = occupation
fun UserBean.task20Times() = netWorth
fun UserBean.task21Times() = annualIncome
fun UserBean.task22Times() = ethnicity
fun UserBean.task23Times() = politicalBeliefs
fun UserBean.task24Times() = religion
fun UserBean.task25Times() = smoking
fun UserBean.task26Times() = drinking
fun UserBean.task27Times() = haveChildren
fun UserBean.task28Times() = havePets
fun UserBean.task29Data() = hobbies
fun UserBean.task30Data() = music
fun UserBean.task31Text() = matchAbout
fun UserBean.task32Times() = matchGender
fun UserBean.task33Times() = matchAgeMin
fun UserBean.task33ExtraTimes() = matchAgeMax
fun UserBean.task35Data() = matchRelationship
fun UserBean.task36Times() = matchDistance
fun UserBean.task37Text() = dateIdea
fun UserBean.task38Items(): List<String>? = photos
