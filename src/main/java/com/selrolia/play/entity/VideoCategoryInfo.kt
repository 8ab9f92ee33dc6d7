package com.selrolia.play.entity

/** A category group of the video home (App.Home.CategoryBook, App.VideoHome.ForbidTop3); no screen of the app reads its fields. */
class VideoCategoryInfo
