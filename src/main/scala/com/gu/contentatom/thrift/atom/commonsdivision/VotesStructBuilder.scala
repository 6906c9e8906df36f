/*
 * Builds a Votes struct from slot 0 ayes and slot 1 noes, each a Seq of Mp. It merges over an
 * existing Votes, or demands both lists when none is given.
 */
package com.gu.contentatom.thrift.atom.commonsdivision

import com.twitter.scrooge.{InvalidFieldsException, StructBuilder}
import scala.reflect.ClassTag

private[commonsdivision] class VotesStructBuilder(instance: Option[Votes], fieldTypes: IndexedSeq[ClassTag[_]])
    extends StructBuilder[Votes](fieldTypes) {

  def build(): Votes = {
    val _fieldArray = fieldArray
    if (instance.isDefined) {
      // fields that were not set keep the value of the existing instance
      val instanceValue = instance.get
      Votes(
        ayes = if (_fieldArray(0) == null) instanceValue.ayes else _fieldArray(0).asInstanceOf[Seq[Mp]],
        noes = if (_fieldArray(1) == null) instanceValue.noes else _fieldArray(1).asInstanceOf[Seq[Mp]]
      )
    } else {
      // An empty Seq counts as set; only a null slot, meaning never assigned, triggers the
      // exception.
      if (_fieldArray.contains(null))
        throw new InvalidFieldsException(structBuildError("Votes"))
      Votes(
        ayes = _fieldArray(0).asInstanceOf[Seq[Mp]],
        noes = _fieldArray(1).asInstanceOf[Seq[Mp]]
      )
    }
  }
}
