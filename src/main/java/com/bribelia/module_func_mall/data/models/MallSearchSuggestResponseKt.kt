@file:JvmName("MallSearchSuggestResponseKt")

package com.bribelia.module_func_mall.data.models

/**
 * The receiver is left unchanged. An unmatched category is appended at the end.
 */
fun List<MallSearchSuggestResponse.SearchCategoryItem>.mergeWith(
    new: List<MallSearchSuggestResponse.SearchCategoryItem>
): List<MallSearchSuggestResponse.SearchCategoryItem> {
    val result = this.toMutableList() // already SearchCategoryItem type

    // Searching result rather than this also merges ids repeated within new.
    new.forEach { newCategory ->
        val index = result.indexOfFirst { it.categoryId == newCategory.categoryId }

        if (index != -1) {
            // ✅ Merge sub_list of the matching category
            val existing = result[index]

            // Existing products come first; duplicates are kept.
            val mergedSubList = (existing.subList + newCategory.subList).toMutableList()

            result[index] = existing.copy(subList = mergedSubList)
        } else {
            // ✅ Directly add (no conversion needed since same type)
            result.add(newCategory)
        }
    }

    return result
}
