/*
 * Holds one row of a location picker: an optional country, state and city, a type number and a
 * selection flag, with equality over all five fields.
 */
package s.l.y.g.t.location2

import app.location.City
import app.location.Country
import app.location.State

data class EditChooseLocationBean (
    var country: Country?,
    var state: State?,
    var city: City?,
    var type:Int,
    var isSelected:Boolean) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is EditChooseLocationBean) return false

        return country == other.country &&
            state == other.state &&
            city == other.city &&
            type == other.type &&
            isSelected == other.isSelected
    }

    override fun hashCode(): Int {
        // A null field counts as 0 and isSelected as 1 or 0, each step multiplying by 31. For
        // example, all null, type 2 and selected gives 31*2+1=63.
        var result = country?.hashCode() ?: 0
        result = 31 * result + (state?.hashCode() ?: 0)
        result = 31 * result + (city?.hashCode() ?: 0)
        result = 31 * result + type
        result = 31 * result + (if (isSelected) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "EditChooseLocationBean(country=$country, state=$state, city=$city, type=$type, isSelected=$isSelected)"
    }
}
