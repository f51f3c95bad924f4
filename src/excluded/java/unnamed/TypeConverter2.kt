/*
 * Turns saved plain values back into typed objects, with the kind fixed at construction choosing
 * one conversion per instance. Nested objects arrive as lists whose positions hold their fields,
 * and each nested field is rebuilt by the b function of a saver read from af70. A false or null
 * slot usually stands for an absent value. Most branches cast without checks, so input of the
 * wrong shape throws ClassCastException, IndexOutOfBoundsException or NullPointerException instead
 * of returning null.
 */
package unnamed

// Restores saved values; [kind] selects which conversion is applied.
class TypeConverter2(val kind: Byte) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        // kind is widened to Int, and each branch reads value in its own layout.
        return when (kind.toInt()) {
            // Kinds 28, 16 and 15 share a pattern: create a holder, store the Int in its a field,
            // call vsw.a(), and return the holder.
            28 -> {
                val trim = wqs()
                trim.a = value as Int
                vsw.a()
                trim
            }
            // Stores the Float in a fresh uqs after passing it to uqs.a.
            27 -> {
                val floatValue = value as Float
                uqs.a(floatValue)
                val alignment = uqs()
                alignment.a = floatValue
                vsw.a()
                alignment
            }
            // Reads a list of three fields: alignment, trim and mode.
            26 -> {
                val source = value as List<*>
                xqs.d
                val value1 = source[0]
                uqs.b
                val alignmentSaver = af70.D
                // Because && binds tighter than ||, a null slot or a false slot with no saver
                // gives null, and the !! then throws. A false slot with a saver is passed to the
                // saver.
                val alignment = (if (value1 == false && alignmentSaver == null || value1 == null) null
                    else alignmentSaver.b.invoke(value1) as uqs)!!.a
                val value2 = source[1]
                val trimSaver = af70.E
                val trim = (if (value2 == false && trimSaver == null || value2 == null) null
                    else trimSaver.b.invoke(value2) as wqs)!!.a
                val value3 = source[2]
                val modeSaver = af70.F
                val mode = (if (value3 == false && modeSaver == null || value3 == null) null
                    else modeSaver.b.invoke(value3) as vqs)!!.a
                xqs(alignment, trim, mode)
            }
            // Reads a two-slot list of a tag and optional styles; the third constructor argument
            // is always null.
            25 -> {
                val source = value as List<*>
                val tag = source[0] as String?
                val value1 = source[1]
                val saver = af70.j
                // In this form, false and null both become a null styles object without calling
                // the saver.
                val styles = if (value1 == false || value1 == null) null
                    else (saver.b as Function1<Any?, Any?>).invoke(value1) as ppf0
                ass(tag, styles, null)
            }
            // The saved value is a String that rxn.i parses before it is wrapped.
            24 -> {
                val locale = rxn.i(value as String)
                kdt(locale)
            }
            // Rebuilds a list item by item; null or false items stay as null entries, so the
            // result has the same size as the input.
            23 -> {
                val source = value as List<*>
                val locales = ArrayList<Any?>(source.size)
                for (index in 0 until source.size) {
                    val item = source[index]
                    val saver = af70.B
                    locales.add(
                        if (item == false || item == null) null
                        else (saver.b as Function1<Any?, Any?>).invoke(item) as kdt
                    )
                }
                rdt(locales)
            }
            // false stands for a fixed default; otherwise a two-float list is packed into one
            // Long.
            22 -> {
                if (value == false) {
                    vgy.a(9205357640488583168L)
                } else {
                    val source = value as List<*>
                    val x = (source[0] as Float?)!!
                    val y = (source[1] as Float?)!!
                    // x fills the upper 32 bits. The shift pushes out its sign-extended bits, so
                    // no mask is needed.
                    val high = x.toRawBits().toLong()
                    // y's bits are masked so that a negative bit pattern cannot overwrite the
                    // upper half. For example, x=1.0f (0x3F800000) and y=2.0f (0x40000000) give
                    // 0x3F80000040000000.
                    vgy.a(y.toRawBits().toLong() and 0xffffffffL or (high shl 32))
                }
            }
            // Saved codes 0 and 1 select two constants; any other value, including null, falls
            // back to 0L.
            21 -> {
                when (value) {
                    0 -> ptf0.a(8589934592L)
                    1 -> ptf0.a(4294967296L)
                    else -> ptf0.a(0L)
                }
            }
            // false selects the default otf0.c. Otherwise a number and a type, decoded by saver y,
            // are combined by rqy.J.
            20 -> {
                if (value == false) {
                    otf0.a(otf0.c)
                } else {
                    val source = value as List<*>
                    val number = (source[0] as Float?)!!
                    val value1 = source[1]
                    val saver = af70.y
                    val type = (if (value1 == false && saver == null || value1 == null) null
                        else saver.b.invoke(value1) as ptf0)!!.a
                    otf0.a(rqy.J(number, type))
                }
            }
            19 -> obm.a(value as Int)
            18 -> nbm.a(value as Int)
            // Same per-item rebuild as kind 23, but it returns the plain ArrayList without
            // wrapping it.
            17 -> {
                val source = value as List<*>
                val ranges = ArrayList<Any?>(source.size)
                for (index in 0 until source.size) {
                    val item = source[index]
                    val saver = af70.c
                    ranges.add(
                        if (item == false || item == null) null
                        else (saver.b as Function1<Any?, Any?>).invoke(item) as ky2
                    )
                }
                ranges
            }
            16 -> {
                val holder = duo()
                holder.a = value as Int
                vsw.a()
                holder
            }
            15 -> {
                val holder = dhf0()
                holder.a = value as Int
                vsw.a()
                holder
            }
            // Same two-slot layout as kind 25, except that a url comes first, followed by the
            // styles.
            14 -> {
                val source = value as List<*>
                val url = source[0] as String?
                val value1 = source[1]
                val saver = af70.j
                val styles = if (value1 == false || value1 == null) null
                    else (saver.b as Function1<Any?, Any?>).invoke(value1) as ppf0
                bss(url, styles)
            }
            13 -> jef0.a(value as Int)
            // Reads three slots: color, offset and blur radius.
            12 -> {
                val source = value as List<*>
                cu90.d
                val value1 = source[0]
                w1a.b
                val colorSaver = af70.r
                val color = (if (value1 == false && colorSaver == null || value1 == null) null
                    else colorSaver.b.invoke(value1) as w1a)!!.a
                val value2 = source[1]
                val offsetSaver = af70.z
                val offset = (if (value2 == false && offsetSaver == null || value2 == null) null
                    else offsetSaver.b.invoke(value2) as vgy)!!.a
                // The blur radius is stored last but is passed to the constructor first.
                val blurRadius = (source[2] as Float?)!!
                cu90(blurRadius, color, offset)
            }
            // Both ends are required; a null start or end throws.
            11 -> {
                val source = value as List<*>
                val start = (source[0] as Int?)!!
                val end = (source[1] as Int?)!!
                xqf0.a(p9s.e(start, end))
            }
            10 -> ix5.a(value as Float)
            9 -> {
                tbm.b
                tbm(value as Int)
            }
            // Both lines are decoded by the same saver x, and either one being null throws through
            // the !!.
            8 -> {
                val source = value as List<*>
                bof0.c
                val value1 = source[0]
                otf0.b
                val saver = af70.x
                val firstLine = (if (value1 == false && saver == null || value1 == null) null
                    else saver.b.invoke(value1) as otf0)!!.a
                val value2 = source[1]
                val restLine = (if (value2 == false && saver == null || value2 == null) null
                    else saver.b.invoke(value2) as otf0)!!.a
                bof0(firstLine, restLine)
            }
            // Going through Number lets the saved values be any numeric type, for example an Int 3
            // becomes 3.0f.
            7 -> {
                val source = value as List<*>
                val first = (source[0] as Number).toFloat()
                val second = (source[1] as Number).toFloat()
                vnf0(first, second)
            }
            6 -> ugf0(value as Int)
            // The list stores the text at index 0 and the spans at index 1, but the constructor
            // takes the spans first.
            5 -> {
                val source = value as List<*>
                val value1 = source[1]
                val saver = af70.b
                val spans = if (value1 == false || value1 == null) null
                    else (saver.b as Function1<Any?, Any?>).invoke(value1) as List<*>
                val text = source[0] as String?
                ly2(spans, text)
            }
            // Four optional styles are decoded by one shared saver; a false or null slot gives
            // null.
            4 -> {
                val source = value as List<*>
                val saver = af70.i
                val value1 = source[0]
                val firstStyle = if (value1 == false || value1 == null) null
                    else (saver.b as Function1<Any?, Any?>).invoke(value1) as aob0
                val value2 = source[1]
                val secondStyle = if (value2 == false || value2 == null) null
                    else (saver.b as Function1<Any?, Any?>).invoke(value2) as aob0
                val value3 = source[2]
                val thirdStyle = if (value3 == false || value3 == null) null
                    else (saver.b as Function1<Any?, Any?>).invoke(value3) as aob0
                val value4 = source[3]
                val fourthStyle = if (value4 == false || value4 == null) null
                    else (saver.b as Function1<Any?, Any?>).invoke(value4) as aob0
                ppf0(firstStyle, secondStyle, thirdStyle, fourthStyle)
            }
            // Returns the value unchanged.
            3 -> value
            // Throws ClassCastException unless the value is a Map.
            2 -> td70(value as Map<*, *>)
            // Kinds 1 and 0 pass the value to ant.u between two message parts that name a missing
            // annotation.
            1 -> ant.u(
                "Unexpected column type converter ",
                ". Annotate ColumnTypeConverter class with @ProvidedColumnTypeConverter annotation or remove this converter from the builder.",
                value
            )
            0 -> ant.u(
                "Unexpected DAO return type converter ",
                ". Annotate DaoReturnTypeConverter class with @ProvidedDaoReturnTypeConverter annotation or remove this converter from the builder.",
                value
            )
            else -> {
                // Any kind not listed above reads a five-slot list: the type, the payload, start,
                // end and tag.
                val source = value as List<*>
                val type = source[0] as ry2?
                val start = (source[2] as Int?)!!
                val end = (source[3] as Int?)!!
                val tag = source[4] as String?
                var range: Any? = null

                // The type's ordinal chooses the saver and the payload class; a null type throws
                // here.
                when (type!!.ordinal) {
                    0 -> {
                        val item = source[1]
                        val saver = af70.h
                        val payload = if (item == false || item == null) null
                            else (saver.b as Function1<Any?, Any?>).invoke(item) as gmz
                        range = ky2(start, end, payload, tag)
                    }
                    1 -> {
                        val item = source[1]
                        val saver = af70.i
                        val payload = if (item == false || item == null) null
                            else (saver.b as Function1<Any?, Any?>).invoke(item) as aob0
                        range = ky2(start, end, payload, tag)
                    }
                    2 -> {
                        val item = source[1]
                        val saver = af70.d
                        val payload = if (item == false || item == null) null
                            else (saver.b as Function1<Any?, Any?>).invoke(item) as kni0
                        range = ky2(start, end, payload, tag)
                    }
                    3 -> {
                        val item = source[1]
                        val saver = af70.e
                        val payload = if (item == false || item == null) null
                            else (saver.b as Function1<Any?, Any?>).invoke(item) as r5i0
                        range = ky2(start, end, payload, tag)
                    }
                    4 -> {
                        val item = source[1]
                        val saver = af70.f
                        val payload = if (item == false || item == null) null
                            else (saver.b as Function1<Any?, Any?>).invoke(item) as bss
                        range = ky2(start, end, payload, tag)
                    }
                    5 -> {
                        val item = source[1]
                        val saver = af70.g
                        val payload = if (item == false || item == null) null
                            else (saver.b as Function1<Any?, Any?>).invoke(item) as ass
                        range = ky2(start, end, payload, tag)
                    }
                    // Ordinal 6 stores plain text in slot 1 and wraps it with ywc0.a instead of
                    // calling a saver.
                    6 -> {
                        val text = source[1] as String?
                        range = ky2(start, end, ywc0.a(text), tag)
                    }
                    else -> ltk0.r()
                }

                range
            }
        }
    }
}
