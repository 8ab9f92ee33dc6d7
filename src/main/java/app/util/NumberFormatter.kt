package app.util

import java.math.BigDecimal
import java.math.RoundingMode

/** Number labels for counts. */
object NumberFormatter {

    /** The count in thousands with one decimal, trailing ".0" dropped: 12345 -> "12.3", 2000 -> "2". */
    @JvmStatic
    fun toThousands(value: Int): String =
        BigDecimal(value).divide(BigDecimal(1000), 1, RoundingMode.DOWN).stripTrailingZeros().toPlainString()
}
