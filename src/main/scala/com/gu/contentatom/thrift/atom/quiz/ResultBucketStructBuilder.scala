/*
 * Builds a quiz ResultBucket from five slots: assets, description, title, share and id. A non-null
 * slot replaces the matching base field, and without a base any null slot is rejected.
 */
package com.gu.contentatom.thrift.atom.quiz

import com.twitter.scrooge.{InvalidFieldsException, StructBuilder}
import scala.reflect.ClassTag

/**
  * See notes on InteractiveAtomStructBuilder
  */
private[quiz]class ResultBucketStructBuilder(instance: Option[ResultBucket], fieldTypes: IndexedSeq[ClassTag[_]]) extends StructBuilder[ResultBucket](fieldTypes) {

  def build() = {
    val _fieldArray = fieldArray
    instance.map { instanceValue =>
      ResultBucket(
        assets =
          if (_fieldArray(0) == null) {
            instanceValue.assets
          } else {
            // Because of erasure this cast checks only the outer Option; neither the Seq nor its
            // Asset elements are verified here.
            _fieldArray(0).asInstanceOf[Option[Seq[Asset]]]
          }
        ,
        description =
          if (_fieldArray(1) == null) {
            instanceValue.description
          } else {
            _fieldArray(1).asInstanceOf[String]
          }
        ,
        title =
          if (_fieldArray(2) == null) {
            instanceValue.title
          } else {
            _fieldArray(2).asInstanceOf[String]
          }
        ,
        share =
          if (_fieldArray(3) == null) {
            instanceValue.share
          } else {
            _fieldArray(3).asInstanceOf[String]
          }
        ,
        id =
          if (_fieldArray(4) == null) {
            instanceValue.id
          } else {
            _fieldArray(4).asInstanceOf[String]
          }

      )
    } getOrElse {
      // For example, slots [None, "d", "t", "s", "b1"] with no base yield a bucket with no assets,
      // while a null in slot 0 throws.
      if (_fieldArray.contains(null)) throw new InvalidFieldsException(structBuildError("ResultBucket"))
      ResultBucket(
        assets = _fieldArray(0).asInstanceOf[Option[Seq[Asset]]],
        description = _fieldArray(1).asInstanceOf[String],
        title = _fieldArray(2).asInstanceOf[String],
        share = _fieldArray(3).asInstanceOf[String],
        id = _fieldArray(4).asInstanceOf[String]

      )
    }
  }
}
