/*
 * Role-tagged price block with free text, start and end amounts, a title, a decimal value and a
 * unit; the role goes to RoleBlock.
 */
package ru.yandex.searchplugin.viewport;

import java.math.BigDecimal;

import unnamed.PriceAmount;
import unnamed.PriceUnit;

public final class Price extends RoleBlock {

    public String text;
    public PriceAmount start;
    public PriceAmount end;
    public String title;
    public BigDecimal value;
    public PriceUnit unit;

    public Price(String paramRole) {
        super(paramRole);
    }
}
