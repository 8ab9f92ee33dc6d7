package com.selrolia.play.entity

/** The category index of the novel side (App.BookCategory.Index); no screen of the app reads its fields. */
class BookCategoryIndexInfo
