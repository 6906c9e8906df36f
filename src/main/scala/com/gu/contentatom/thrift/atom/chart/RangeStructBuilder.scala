/*
 * Builds a chart Range from two Double slots, min then max, falling back to a base Range for any
 * null slot.
 */
package com.gu.contentatom.thrift.atom.chart

import com.twitter.scrooge.{
  InvalidFieldsException,
  StructBuilder
}
import scala.reflect.ClassTag

private[chart] class RangeStructBuilder(instance: Option[Range], fieldTypes: IndexedSeq[ClassTag[_]])
  extends StructBuilder[Range](fieldTypes) {
  def build(): Range = {
    val _fieldArray = fieldArray
    if (instance.isDefined) {
      val _instance = instance.get
      Range(
    if (_fieldArray(0) != null) _fieldArray(0).asInstanceOf[Double] else _instance.min,
    if (_fieldArray(1) != null) _fieldArray(1).asInstanceOf[Double] else _instance.max
      )
    } else {
      // This check runs before the casts because null cast to Double yields 0.0, which would turn
      // a missing min into zero.
      if (_fieldArray.contains(null)) throw new InvalidFieldsException(structBuildError("Range"))
      Range(
    min = _fieldArray(0).asInstanceOf[Double],
    max = _fieldArray(1).asInstanceOf[Double]
      )
    }
  }
}
