// Stand-in for the base library's data binding mapper (com.viterbi.common, not served by a
// registry here): the library binds no layout of its own.
package com.viterbi.common;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
