package com.selrolia.play.entity

/** One coin spending on videos (App.User.ConsumeVideoLog); no screen of the app reads its fields. */
class VideoConsumeRecordInfo
