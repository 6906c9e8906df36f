/*
 * Builds a ResultBuckets from its single slot, buckets, taking the base instance's list when the
 * slot is null and the slot's Seq otherwise.
 */
package com.gu.contentatom.thrift.atom.quiz

import com.twitter.scrooge.{InvalidFieldsException, StructBuilder}
import scala.reflect.ClassTag

/**
  * See notes on InteractiveAtomStructBuilder
  */
private[quiz]class ResultBucketsStructBuilder(instance: Option[ResultBuckets], fieldTypes: IndexedSeq[ClassTag[_]]) extends StructBuilder[ResultBuckets](fieldTypes) {

  def build() = {
    val _fieldArray = fieldArray
    instance.map { instanceValue =>
      ResultBuckets(
        buckets =
          if (_fieldArray(0) == null) {
            instanceValue.buckets
          } else {
            _fieldArray(0).asInstanceOf[Seq[ResultBucket]]
          }

      )
    } getOrElse {
      // With no base the one slot must hold a Seq, which may be empty; a null slot throws.
      if (_fieldArray.contains(null)) throw new InvalidFieldsException(structBuildError("ResultBuckets"))
      ResultBuckets(
        buckets = _fieldArray(0).asInstanceOf[Seq[ResultBucket]]

      )
    }
  }
}
