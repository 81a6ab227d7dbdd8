package com.example.module_pdf;

import androidx.databinding.DataBinderMapper;

import java.util.ArrayList;
import java.util.List;

/**
 * The data-binding mapper of module_pdf. Like lib_base, the module has no data-binding layouts (its
 * screens use view bindings), so every lookup is empty; it also depends on lib_base.
 */
public class DataBinderMapperImpl extends com.lansadex.lib_base.DataBinderMapperImpl {
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Starts from lib_base's own dependencies (the base adapters mapper) and adds lib_base's
    // mapper, so both are consulted.
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(super.collectDependencies());
    result.add(new com.lansadex.lib_base.DataBinderMapperImpl());
    return result;
  }
}
