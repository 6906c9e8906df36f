/*
 * Builds a chart Axis from two StructBuilder slots, the scale strings and a Range, taking null
 * slots from a base Axis if one is supplied.
 */
package com.gu.contentatom.thrift.atom.chart

import scala.collection.Seq
import com.twitter.scrooge.{
  InvalidFieldsException,
  StructBuilder
}
import scala.reflect.ClassTag

private[chart] class AxisStructBuilder(instance: Option[Axis], fieldTypes: IndexedSeq[ClassTag[_]])
  extends StructBuilder[Axis](fieldTypes) {
  def build(): Axis = {
    val _fieldArray = fieldArray
    if (instance.isDefined) {
      val _instance = instance.get
      // Range here resolves to the chart package's own struct with min and max, not to the Scala
      // collection type.
      Axis(
    if (_fieldArray(0) != null) _fieldArray(0).asInstanceOf[Seq[String]] else _instance.scale,
    if (_fieldArray(1) != null) _fieldArray(1).asInstanceOf[Range] else _instance.range
      )
    } else {
      if (_fieldArray.contains(null)) throw new InvalidFieldsException(structBuildError("Axis"))
      Axis(
    scale = _fieldArray(0).asInstanceOf[Seq[String]],
    range = _fieldArray(1).asInstanceOf[Range]
      )
    }
  }
}
