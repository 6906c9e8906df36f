/*
 * Builds TabularData from four StructBuilder slots: the row header type, the column headers, the
 * row headers, and the data grid as a list of Double lists. A base TabularData supplies any slot
 * left null.
 */
package com.gu.contentatom.thrift.atom.chart

import scala.collection.Seq
import com.twitter.scrooge.{
  InvalidFieldsException,
  StructBuilder
}
import scala.reflect.ClassTag

private[chart] class TabularDataStructBuilder(instance: Option[TabularData], fieldTypes: IndexedSeq[ClassTag[_]])
  extends StructBuilder[TabularData](fieldTypes) {
  def build(): TabularData = {
    val _fieldArray = fieldArray
    if (instance.isDefined) {
      val _instance = instance.get
      // build does no cross-checking, so a grid whose row count differs from rowHeaders, or whose
      // rows differ in length from columnHeaders, passes through unchanged.
      TabularData(
    if (_fieldArray(0) != null) _fieldArray(0).asInstanceOf[RowType] else _instance.rowHeadersType,
    if (_fieldArray(1) != null) _fieldArray(1).asInstanceOf[Seq[String]] else _instance.columnHeaders,
    if (_fieldArray(2) != null) _fieldArray(2).asInstanceOf[Seq[String]] else _instance.rowHeaders,
    if (_fieldArray(3) != null) _fieldArray(3).asInstanceOf[Seq[Seq[Double]]] else _instance.rowData
      )
    } else {
      if (_fieldArray.contains(null)) throw new InvalidFieldsException(structBuildError("TabularData"))
      TabularData(
    rowHeadersType = _fieldArray(0).asInstanceOf[RowType],
    columnHeaders = _fieldArray(1).asInstanceOf[Seq[String]],
    rowHeaders = _fieldArray(2).asInstanceOf[Seq[String]],
    rowData = _fieldArray(3).asInstanceOf[Seq[Seq[Double]]]
      )
    }
  }
}
