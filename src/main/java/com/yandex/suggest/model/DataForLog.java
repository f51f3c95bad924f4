package com.yandex.suggest.model;

import java.util.Objects;

/**
 * What the suggest statistics log of where a suggest came from: its name and two source tags
 * ("local", "none", "external" ...).
 */
public final class DataForLog {
    public final String name;
    public final String sourceType;
    public final String origin;

    public DataForLog(String name, String sourceType, String origin) {
        this.name = name;
        this.sourceType = sourceType;
        this.origin = origin;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DataForLog)) return false;
        DataForLog that = (DataForLog) o;
        return Objects.equals(name, that.name) && Objects.equals(sourceType, that.sourceType)
                && Objects.equals(origin, that.origin);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, sourceType, origin);
    }

    @Override
    public String toString() {
        return "DataForLog{" + name + ", " + sourceType + ", " + origin + "}";
    }
}
