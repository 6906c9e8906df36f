/*
 * Assembles a ChartAtom from nine StructBuilder slots in constructor order, from chartType to
 * yAxis. Slots 0 to 4 hold required values and slots 5 to 8 hold Options. With a base ChartAtom,
 * only the slots that were set change. Without a base, every slot is demanded, including the
 * Option ones.
 */
package com.gu.contentatom.thrift.atom.chart

import scala.collection.Seq
import com.twitter.scrooge.{
  InvalidFieldsException,
  StructBuilder
}
import scala.reflect.ClassTag

private[chart] class ChartAtomStructBuilder(instance: Option[ChartAtom], fieldTypes: IndexedSeq[ClassTag[_]])
  extends StructBuilder[ChartAtom](fieldTypes) {
  def build(): ChartAtom = {
    val _fieldArray = fieldArray
    if (instance.isDefined) {
      val _instance = instance.get
      // Slots 5 and 6 carry optional lists of Int indices, and slots 7 and 8 carry optional Axis
      // values. Setting any of these to None clears the base value rather than keeping it.
      ChartAtom(
    if (_fieldArray(0) != null) _fieldArray(0).asInstanceOf[ChartType] else _instance.chartType,
    if (_fieldArray(1) != null) _fieldArray(1).asInstanceOf[Furniture] else _instance.furniture,
    if (_fieldArray(2) != null) _fieldArray(2).asInstanceOf[TabularData] else _instance.tabularData,
    if (_fieldArray(3) != null) _fieldArray(3).asInstanceOf[Seq[SeriesColour]] else _instance.seriesColour,
    if (_fieldArray(4) != null) _fieldArray(4).asInstanceOf[DisplaySettings] else _instance.displaySettings,
    if (_fieldArray(5) != null) _fieldArray(5).asInstanceOf[Option[Seq[Int]]] else _instance.hiddenColumns,
    if (_fieldArray(6) != null) _fieldArray(6).asInstanceOf[Option[Seq[Int]]] else _instance.hiddenRows,
    if (_fieldArray(7) != null) _fieldArray(7).asInstanceOf[Option[Axis]] else _instance.xAxis,
    if (_fieldArray(8) != null) _fieldArray(8).asInstanceOf[Option[Axis]] else _instance.yAxis
      )
    } else {
      // For example, a builder with slots 0 to 7 set and yAxis untouched throws here instead of
      // defaulting yAxis to None.
      if (_fieldArray.contains(null)) throw new InvalidFieldsException(structBuildError("ChartAtom"))
      ChartAtom(
    chartType = _fieldArray(0).asInstanceOf[ChartType],
    furniture = _fieldArray(1).asInstanceOf[Furniture],
    tabularData = _fieldArray(2).asInstanceOf[TabularData],
    seriesColour = _fieldArray(3).asInstanceOf[Seq[SeriesColour]],
    displaySettings = _fieldArray(4).asInstanceOf[DisplaySettings],
    hiddenColumns = _fieldArray(5).asInstanceOf[Option[Seq[Int]]],
    hiddenRows = _fieldArray(6).asInstanceOf[Option[Seq[Int]]],
    xAxis = _fieldArray(7).asInstanceOf[Option[Axis]],
    yAxis = _fieldArray(8).asInstanceOf[Option[Axis]]
      )
    }
  }
}
