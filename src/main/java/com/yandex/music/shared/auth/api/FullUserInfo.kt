package com.yandex.music.shared.auth.api

/** What is known of the signed-in music user (InitializedState holds it once auth has started). */
class FullUserInfo
