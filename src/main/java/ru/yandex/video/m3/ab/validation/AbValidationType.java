package ru.yandex.video.m3.ab.validation;

/** The kind of an A/B validation check: an experiment or a feature toggle. */
public enum AbValidationType {
    Experiment,
    FeatureToggle
}
