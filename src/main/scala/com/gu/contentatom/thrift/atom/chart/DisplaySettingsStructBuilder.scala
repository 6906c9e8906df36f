/*
 * Builds DisplaySettings from four StructBuilder slots: two required Booleans for headline and
 * source, then optional standfirst and legend flags. A base instance fills null slots.
 */
package com.gu.contentatom.thrift.atom.chart

import com.twitter.scrooge.{
  InvalidFieldsException,
  StructBuilder
}
import scala.reflect.ClassTag

private[chart] class DisplaySettingsStructBuilder(instance: Option[DisplaySettings], fieldTypes: IndexedSeq[ClassTag[_]])
  extends StructBuilder[DisplaySettings](fieldTypes) {
  def build(): DisplaySettings = {
    val _fieldArray = fieldArray
    if (instance.isDefined) {
      val _instance = instance.get
      // The null test must come before the Boolean cast, because casting null to Boolean gives
      // false and would hide an unset slot.
      DisplaySettings(
    if (_fieldArray(0) != null) _fieldArray(0).asInstanceOf[Boolean] else _instance.showHeadline,
    if (_fieldArray(1) != null) _fieldArray(1).asInstanceOf[Boolean] else _instance.showSource,
    if (_fieldArray(2) != null) _fieldArray(2).asInstanceOf[Option[Boolean]] else _instance.showStandfirst,
    if (_fieldArray(3) != null) _fieldArray(3).asInstanceOf[Option[Boolean]] else _instance.showLegend
      )
    } else {
      // With no base, an unset showLegend throws here rather than becoming None.
      if (_fieldArray.contains(null)) throw new InvalidFieldsException(structBuildError("DisplaySettings"))
      DisplaySettings(
    showHeadline = _fieldArray(0).asInstanceOf[Boolean],
    showSource = _fieldArray(1).asInstanceOf[Boolean],
    showStandfirst = _fieldArray(2).asInstanceOf[Option[Boolean]],
    showLegend = _fieldArray(3).asInstanceOf[Option[Boolean]]
      )
    }
  }
}
