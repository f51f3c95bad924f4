/*
 * Bundles the data of a successful payment result into one Parcelable tree and flattens it into an
 * Android Parcel and back. Each nested class writes its own fields in writeToParcel and rebuilds
 * them in its CREATOR. The top-level writer calls the nested writers in a fixed order, and the
 * top-level CREATOR reads them back in that same order. Optional children are preceded by an int
 * marker, 1 when present and 0 when absent, which tells the reader whether to call the child's
 * CREATOR. Enums travel by their name and are restored with valueOf. A Parcel has no field tags,
 * so any change to the order or markers on one side must be mirrored on the other.
 */
package com.yandex.pay.presentation.features.paymentflow.result.success

import android.os.Parcel
import android.os.Parcelable
import com.yandex.pay.base.api.CurrencyCode
import com.yandex.pay.core.finances.FinancialAmount
import java.util.Date
import unnamed.CardNetwork
import unnamed.ParcelBooleans
import unnamed.ParcelListWriter
import unnamed.PaymentStatus
import unnamed.readArrayList
import unnamed.readCompatParcelable
import unnamed.readList

/**
 * Top-level payload. Its nullable properties are the optional parts: each is either guarded by a
 * presence marker or written with writeParcelable, which carries null itself.
 */
data class PaymentResultSuccessData(
    val currencyCode: CurrencyCode,
    val merchantName: String,
    val cart: Cart,
    val isPrepayment: Boolean,
    val cashback: Cashback?,
    val splitDiscount: FinancialAmount?,
    val splitPlan: SplitPlan?,
    val isToggleEnable: Boolean?,
    val userCard: UserCard?,
    val userSbpToken: UserSbpToken?,
    val metaInfo: MetaInfo,
) : Parcelable {

    /**
     * Reports no special contents, like every nested class below.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes fields in exactly the order CREATOR.createFromParcel reads them. The parcel is
     * positional, so adding a write here without the matching read shifts every later value and
     * corrupts the rest of the object.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Stored by enum name. The reader's CurrencyCode.valueOf throws IllegalArgumentException
        // if that name is not a constant on the reading side.
        parcel.writeString(currencyCode.name)
        parcel.writeString(merchantName)
        cart.writeToParcel(parcel, flags)
        // Booleans travel as ints, and the reader treats only 1 as true.
        parcel.writeInt(if (isPrepayment) 1 else 0)
        // Presence marker. For a null cashback only 0 is written, and the reader returns null
        // without consuming any Cashback fields. Otherwise 1 is followed by the Cashback fields
        // inline.
        if (cashback != null) {
            parcel.writeInt(1)
            cashback.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
        // No marker here, because writeParcelable records null on its own and the reader uses
        // readCompatParcelable for this slot.
        parcel.writeParcelable(splitDiscount, flags)
        if (splitPlan != null) {
            parcel.writeInt(1)
            splitPlan.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
        // A nullable Boolean has a three-state layout: 0 alone for null, otherwise the marker 1
        // followed by the value. The reader matches this with readInt and then readBoolean.
        if (isToggleEnable != null) {
            ParcelBooleans.writeFlaggedBoolean(parcel, 1, isToggleEnable)
        } else {
            parcel.writeInt(0)
        }
        if (userCard != null) {
            parcel.writeInt(1)
            userCard.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
        if (userSbpToken != null) {
            parcel.writeInt(1)
            userSbpToken.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
        // MetaInfo is non-null, so it is written last with no marker, matching the final read in
        // CREATOR.
        metaInfo.writeToParcel(parcel, flags)
    }

    /**
     * Card details. cardNetwork travels by enum name, bankData is always written, and bankLogo has
     * a presence marker.
     */
    data class UserCard(
        val cardNetwork: CardNetwork,
        val last4Digits: String?,
        val bankLogo: BankLogo?,
        val bankData: BankData,
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(cardNetwork.name)
            parcel.writeString(last4Digits)
            if (bankLogo != null) {
                parcel.writeInt(1)
                bankLogo.writeToParcel(parcel, flags)
            } else {
                parcel.writeInt(0)
            }
            bankData.writeToParcel(parcel, flags)
        }

        companion object CREATOR : Parcelable.Creator<UserCard> {
            override fun createFromParcel(parcel: Parcel): UserCard {
                // Read and checked first, so a null name throws IllegalStateException before
                // valueOf is reached.
                val cardNetworkName = checkNotNull(parcel.readString())
                // Named arguments are evaluated in source order, so the order listed here is the
                // read order and must stay aligned with writeToParcel.
                return UserCard(
                    cardNetwork = CardNetwork.valueOf(cardNetworkName),
                    last4Digits = parcel.readString(),
                    bankLogo = if (parcel.readInt() == 1) {
                        // Consumes BankLogo fields only when the marker was 1. With 0, the next
                        // value belongs to bankData.
                        BankLogo.CREATOR.createFromParcel(parcel)
                    } else null,
                    bankData = BankData.CREATOR.createFromParcel(parcel),
                )
            }

            /**
             * Required by Parcelable.Creator for typed arrays. It returns size slots, all null,
             * and every nested CREATOR here does the same.
             */
            override fun newArray(size: Int): Array<UserCard?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * SBP token details: a required bank name and an optional logo.
     */
    data class UserSbpToken(
        val bankName: SbpBankName,
        val bankLogo: BankLogo?,
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // bankName is non-null, so it is written inline with no marker and read first by
            // CREATOR.
            bankName.writeToParcel(parcel, flags)
            if (bankLogo != null) {
                parcel.writeInt(1)
                bankLogo.writeToParcel(parcel, flags)
            } else {
                parcel.writeInt(0)
            }
        }

        companion object CREATOR : Parcelable.Creator<UserSbpToken> {
            override fun createFromParcel(parcel: Parcel): UserSbpToken {
                return UserSbpToken(
                    bankName = SbpBankName.CREATOR.createFromParcel(parcel),
                    bankLogo = if (parcel.readInt() == 1) {
                        BankLogo.CREATOR.createFromParcel(parcel)
                    } else null,
                )
            }

            override fun newArray(size: Int): Array<UserSbpToken?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Both strings are nullable, but writeString and readString carry null natively, so no marker
     * is needed.
     */
    data class BankLogo(
        val shortLogo: String?,
        val circleLogo: String?,
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(shortLogo)
            parcel.writeString(circleLogo)
        }

        companion object CREATOR : Parcelable.Creator<BankLogo> {
            override fun createFromParcel(parcel: Parcel): BankLogo {
                // Arguments are read left to right, so shortLogo comes first, as in writeToParcel.
                return BankLogo(parcel.readString(), parcel.readString())
            }

            override fun newArray(size: Int): Array<BankLogo?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Five flags, each written as one int in declaration order. For example, with only isSplit
     * true the parcel holds 0, 1, 0, 0, 0.
     */
    data class BankData(
        val isYaBank: Boolean = false,
        val isSplit: Boolean = false,
        val isPlus: Boolean = false,
        val isOwner: Boolean = false,
        val isPro: Boolean = false,
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(if (isYaBank) 1 else 0)
            parcel.writeInt(if (isSplit) 1 else 0)
            parcel.writeInt(if (isPlus) 1 else 0)
            parcel.writeInt(if (isOwner) 1 else 0)
            parcel.writeInt(if (isPro) 1 else 0)
        }

        companion object CREATOR : Parcelable.Creator<BankData> {
            override fun createFromParcel(parcel: Parcel): BankData {
                // Any int other than 1 reads as false, and each read must keep the same position
                // as its write.
                return BankData(
                    isYaBank = parcel.readInt() == 1,
                    isSplit = parcel.readInt() == 1,
                    isPlus = parcel.readInt() == 1,
                    isOwner = parcel.readInt() == 1,
                    isPro = parcel.readInt() == 1,
                )
            }

            override fun newArray(size: Int): Array<BankData?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Cart contents: the items in order, an optional discount list of any Parcelable types, and a
     * required total.
     */
    data class Cart(
        val items: ArrayList<CartItem>,
        val discounts: List<Parcelable>?,
        val total: FinancialAmount,
    ) : Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Writes the item count first, then each item inline through CartItem.writeToParcel.
            // The reader passes CartItem.createFromParcel to readArrayList for this slot.
            ParcelListWriter.writeListSize(items, parcel)
            for (item in items) {
                item.writeToParcel(parcel, flags)
            }

            // apply returns its non-null receiver, so the elvis branch runs only when discounts is
            // null and then writes just 0.
            discounts?.apply {
                val iterator = ParcelListWriter.writeListStart(parcel, 1, this)
                while (iterator.hasNext()) {
                    // Each element goes through writeParcelable, which stores its class name, so
                    // discounts of different concrete types can be rebuilt.
                    val discount = iterator.next() as Parcelable
                    parcel.writeParcelable(discount, flags)
                }
            } ?: parcel.writeInt(0)

            // A non-null total, read back with readCompatParcelable as the last Cart field.
            parcel.writeParcelable(total, flags)
        }

        companion object CREATOR : Parcelable.Creator<Cart> {
            override fun createFromParcel(parcel: Parcel): Cart {
                return Cart(
                    items = parcel.readArrayList { CartItem.createFromParcel(parcel) },
                    discounts = parcel.readList(),
                    total = parcel.readCompatParcelable(),
                )
            }

            override fun newArray(size: Int): Array<Cart?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * One cart line. Only count is non-null, and it is kept as a String.
     */
    data class CartItem(
        val title: String?,
        val productId: String?,
        val total: FinancialAmount?,
        val count: String,
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(title)
            parcel.writeString(productId)
            // The total may be null, and writeParcelable records that without a separate marker.
            parcel.writeParcelable(total, flags)
            parcel.writeString(count)
        }

        companion object CREATOR : Parcelable.Creator<CartItem> {
            /**
             * Reads title, productId, total and count in write order. orEmpty turns a null count
             * string into an empty one, so the non-null property always gets a value.
             */
            override fun createFromParcel(parcel: Parcel): CartItem {
                return CartItem(
                    title = parcel.readString(),
                    productId = parcel.readString(),
                    total = parcel.readCompatParcelable(),
                    count = parcel.readString().orEmpty(),
                )
            }

            override fun newArray(size: Int): Array<CartItem?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Split-payment plan: header amounts, the payment schedule, three flags, the term and an
     * optional status-to-int map.
     */
    data class SplitPlan(
        val constructorId: String,
        val fee: FinancialAmount,
        val loan: FinancialAmount,
        val payments: ArrayList<Payment>,
        val isFirstPayRequired: Boolean,
        val isPlanFromBankSdk: Boolean,
        val isUpgradeRequired: Boolean,
        val termInMonths: Int,
        val colorMap: Map<PaymentStatus, Int>?,
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes header strings and amounts, then the payments list, flags and term, and finally
         * the map. CREATOR reads them in the same sequence.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(constructorId)
            parcel.writeParcelable(fee, flags)
            parcel.writeParcelable(loan, flags)
            // Count followed by each Payment inline, mirroring the Cart items layout.
            ParcelListWriter.writeListSize(payments, parcel)
            for (payment in payments) {
                payment.writeToParcel(parcel, flags)
            }
            parcel.writeInt(if (isFirstPayRequired) 1 else 0)
            parcel.writeInt(if (isPlanFromBankSdk) 1 else 0)
            parcel.writeInt(if (isUpgradeRequired) 1 else 0)
            parcel.writeInt(termInMonths)

            // Map layout: a marker, then the size, then name/value pairs. For example, two entries
            // A to 5 and B to 7 give 1, 2, "A", 5, "B", 7, and a null map gives just 0.
            if (colorMap != null) {
                parcel.writeInt(1)
                parcel.writeInt(colorMap.size)
                colorMap.entries.forEach {
                    parcel.writeString(it.key.name)
                    parcel.writeInt(it.value)
                }
            } else {
                parcel.writeInt(0)
            }
        }

        companion object CREATOR : Parcelable.Creator<SplitPlan> {
            override fun createFromParcel(parcel: Parcel): SplitPlan {
                // The header values are read into locals before the constructor call, and their
                // reads still come before the payments list, matching write order.
                val constructorId = checkNotNull(parcel.readString())
                val fee = parcel.readCompatParcelable<FinancialAmount>()
                val loan = parcel.readCompatParcelable<FinancialAmount>()
                return SplitPlan(
                    constructorId = constructorId,
                    fee = fee,
                    loan = loan,
                    payments = parcel.readArrayList { Payment.createFromParcel(parcel) },
                    isFirstPayRequired = (parcel.readInt() == 1),
                    isPlanFromBankSdk = (parcel.readInt() == 1),
                    isUpgradeRequired = (parcel.readInt() == 1),
                    termInMonths = parcel.readInt(),
                    colorMap = if (parcel.readInt() == 1) buildMap {
                        // Reads exactly size pairs. If the same status name appeared twice, put
                        // would keep the later value, and the map would end up smaller than size.
                        val size = parcel.readInt()
                        repeat(size) {
                            put(
                                PaymentStatus.valueOf(parcel.readString()!!),
                                parcel.readInt(),
                            )
                        }
                    } else null,
                )
            }

            override fun newArray(size: Int): Array<SplitPlan?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * One scheduled split payment with its status, amount and date.
     */
    data class Payment(
        val status: PaymentStatus,
        val amount: FinancialAmount,
        val datetime: Date,
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The status goes by enum name, the amount through writeParcelable, and the date
            // through Java serialization.
            parcel.writeString(status.name)
            parcel.writeParcelable(amount, flags)
            parcel.writeSerializable(datetime)
        }

        companion object CREATOR : Parcelable.Creator<Payment> {
            override fun createFromParcel(parcel: Parcel): Payment {
                // A missing status string throws IllegalStateException, and an unknown name makes
                // valueOf throw IllegalArgumentException.
                val status = PaymentStatus.valueOf(checkNotNull(parcel.readString()))
                return Payment(
                    status = status,
                    amount = parcel.readCompatParcelable<FinancialAmount>(),
                    datetime = checkNotNull(parcel.readSerializable() as Date?),
                )
            }

            override fun newArray(size: Int): Array<Payment?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Cashback block: a nullable amount string plus subscription info that is always present.
     */
    data class Cashback(
        val amount: String?,
        val isPlusUser: PlusUserSubscribeInfo,
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(amount)
            // isPlusUser is non-null, so its fields follow amount directly with no marker.
            isPlusUser.writeToParcel(parcel, flags)
        }

        companion object CREATOR : Parcelable.Creator<Cashback> {
            override fun createFromParcel(parcel: Parcel): Cashback {
                return Cashback(
                    amount = parcel.readString(),
                    isPlusUser = PlusUserSubscribeInfo.CREATOR.createFromParcel(parcel),
                )
            }

            override fun newArray(size: Int): Array<Cashback?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Two nullable Booleans describing subscription state.
     */
    data class PlusUserSubscribeInfo(
        val hasPlus: Boolean?,
        val trialAccepted: Boolean?,
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Each nullable Boolean uses the same layout as isToggleEnable: 0 for null, or 1 and then
         * the value.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (hasPlus != null) {
                ParcelBooleans.writeFlaggedBoolean(parcel, 1, hasPlus)
            } else {
                parcel.writeInt(0)
            }

            if (trialAccepted != null) {
                ParcelBooleans.writeFlaggedBoolean(parcel, 1, trialAccepted)
            } else {
                parcel.writeInt(0)
            }
        }

        companion object CREATOR : Parcelable.Creator<PlusUserSubscribeInfo> {
            override fun createFromParcel(parcel: Parcel): PlusUserSubscribeInfo {
                return PlusUserSubscribeInfo(
                    hasPlus = if (parcel.readInt() == 1) parcel.readBoolean() else null,
                    trialAccepted = if (parcel.readInt() == 1) parcel.readBoolean() else null,
                )
            }

            override fun newArray(size: Int): Array<PlusUserSubscribeInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The bank name in two fields, both required when reading.
     */
    data class SbpBankName(
        val en: String,
        val ru: String,
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(en)
            parcel.writeString(ru)
        }

        companion object CREATOR : Parcelable.Creator<SbpBankName> {
            override fun createFromParcel(parcel: Parcel): SbpBankName {
                // Reads en and then ru in write order. A null in either slot throws
                // IllegalStateException.
                return SbpBankName(checkNotNull(parcel.readString()), checkNotNull(parcel.readString()))
            }

            override fun newArray(size: Int): Array<SbpBankName?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Two completion flags written as ints, with false as the default when constructed directly.
     */
    data class MetaInfo(
        val isTransactionStateSuccess: Boolean = false,
        val isPaymentFinished: Boolean = false,
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Written last in the top-level parcel, so nothing may follow these two ints unless
            // the reader changes too.
            parcel.writeInt(if (isTransactionStateSuccess) 1 else 0)
            parcel.writeInt(if (isPaymentFinished) 1 else 0)
        }

        companion object CREATOR : Parcelable.Creator<MetaInfo> {
            override fun createFromParcel(parcel: Parcel): MetaInfo {
                return MetaInfo(
                    isTransactionStateSuccess = parcel.readInt() == 1,
                    isPaymentFinished = parcel.readInt() == 1,
                )
            }

            override fun newArray(size: Int): Array<MetaInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<PaymentResultSuccessData> {
        /**
         * Mirrors writeToParcel step by step. Each marker read decides whether the nested CREATOR
         * runs, and a mismatch throws or misreads the later fields.
         */
        override fun createFromParcel(parcel: Parcel): PaymentResultSuccessData {
            // The currency name is read first and must be non-null before valueOf restores the
            // enum.
            val currencyCodeName = checkNotNull(parcel.readString())
            return PaymentResultSuccessData(
                currencyCode = CurrencyCode.valueOf(currencyCodeName),
                merchantName = checkNotNull(parcel.readString()),
                cart = Cart.CREATOR.createFromParcel(parcel),
                isPrepayment = parcel.readInt() == 1,
                cashback = if (parcel.readInt() == 1) {
                    Cashback.CREATOR.createFromParcel(parcel)
                } else null,
                splitDiscount = parcel.readCompatParcelable(),
                splitPlan = if (parcel.readInt() == 1) {
                    SplitPlan.CREATOR.createFromParcel(parcel)
                } else null,
                isToggleEnable = if (parcel.readInt() == 1) {
                    parcel.readBoolean()
                } else null,
                userCard = if (parcel.readInt() == 1) {
                    UserCard.CREATOR.createFromParcel(parcel)
                } else null,
                userSbpToken = if (parcel.readInt() == 1) {
                    UserSbpToken.CREATOR.createFromParcel(parcel)
                } else null,
                metaInfo = MetaInfo.CREATOR.createFromParcel(parcel),
            )
        }

        override fun newArray(size: Int): Array<PaymentResultSuccessData?> {
            return arrayOfNulls(size)
        }
    }
}
