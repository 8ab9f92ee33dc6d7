package com.selrolia.play.entity

/** A banner of the video home carousel; the same banner as the other positions. */
class VideoHomeBannerInfo : HomeBannerInfo()
