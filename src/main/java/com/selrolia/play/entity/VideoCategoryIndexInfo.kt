package com.selrolia.play.entity

/** The category index of the video side (App.VideoCategory.Index); no screen of the app reads its fields. */
class VideoCategoryIndexInfo
